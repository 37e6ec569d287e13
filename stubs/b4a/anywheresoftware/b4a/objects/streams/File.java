/*
 * Stand-in for the B4A runtime's File object: real files, and the app's assets under the
 * getDirAssets() folder (and any folder combined below it).
 */
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String ASSETS = "AssetsDir";

    /** The asset path of a folder below getDirAssets(), or null for a real folder. */
    private static String assetPath(String dir) {
        if (dir.equals(ASSETS))
            return "";
        return dir.startsWith(ASSETS + "/") ? dir.substring(ASSETS.length() + 1) + "/" : null;
    }

    public String getDirAssets() {
        return ASSETS;
    }

    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().toString();
    }

    public String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public boolean Exists(String dir, String fileName) throws IOException {
        String asset = assetPath(dir);
        if (asset == null)
            return new java.io.File(dir, fileName).exists();
        try {
            BA.applicationContext.getAssets().open(asset + fileName).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean Delete(String dir, String fileName) {
        return new java.io.File(dir, fileName).delete();
    }

    public List ListFiles(String dir) throws IOException {
        List list = new List();
        list.Initialize();
        String asset = assetPath(dir);
        String[] names = asset == null ? new java.io.File(dir).list() : BA.applicationContext.getAssets().list(asset.replaceAll("/$", ""));
        if (names == null)
            throw new IOException("not a folder: " + dir);
        for (String name : names)
            list.Add(name);
        return list;
    }

    public void WriteString(String dir, String fileName, String text) throws IOException {
        OutputStream out = OpenOutput(dir, fileName, false).getObject();
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public String ReadString(String dir, String fileName) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        Copy2(OpenInput(dir, fileName).getObject(), out);
        return out.toString("UTF-8");
    }

    public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper in = new InputStreamWrapper();
        String asset = assetPath(dir);
        in.setObject(asset == null ? new FileInputStream(new java.io.File(dir, fileName))
                : BA.applicationContext.getAssets().open(asset + fileName));
        return in;
    }

    public OutputStreamWrapper OpenOutput(String dir, String fileName, boolean append) throws IOException {
        OutputStreamWrapper out = new OutputStreamWrapper();
        out.setObject(new FileOutputStream(new java.io.File(dir, fileName), append));
        return out;
    }

    /** Copies the input into the output and closes both. */
    public void Copy2(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
        } finally {
            in.close();
            out.close();
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
