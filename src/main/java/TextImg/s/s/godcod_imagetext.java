/*
 * Builds a scrollable column of text labels and images in a ScrollView laid over a given panel's
 * position in that panel's parent layout. Creating splits a text at each "(###)" marker, adds a
 * label for each text part and takes the next bitmap from the supplied list for each marker,
 * stacking views downward with _top as the running y offset. Listing_img loads jpg, png and bmp
 * files from a folder into a list that can be passed to Creating as its image list. Initialize
 * must run first, and Text_setting must run before Creating for its size and font to reach the
 * labels.
 */
package TextImg.s.s;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class godcod_imagetext extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub-method table shared by all instances; the first instance loads it and later instances
     * reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only once per instance, then runs class_globals to reset every field, through
     * reflection in shell mode and through an event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "TextImg.s.s.godcod_imagetext");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", godcod_imagetext.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public Object _panelparent = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activityparent = null;
/**
 * Y coordinate inside the scroll panel where the next view is placed; Creating resets it to 30.
 */
public int _top = 0;
public int _height = 0;
public int _charfristindex = 0;
public int _patern_count = 0;
public int _my_textsize = 0;
public int _my_color = 0;
/**
 * Label gravity: 1 is right, 2 is center, 4 is left, and any other value leaves the label's
 * default gravity.
 */
public int _my_direction = 0;
public anywheresoftware.b4a.objects.LabelWrapper _labal = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
public String _alltext = "";
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _my_font = null;
/**
 * Used both as the setLineSpacing multiplier and as the factor applied to each measured label
 * height.
 */
public float _my_lineheight = 0f;
public anywheresoftware.b4a.objects.collections.List _list_text = null;

public String  _class_globals() throws Exception{
_scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_panelparent = new Object();
_activityparent = new anywheresoftware.b4a.objects.ActivityWrapper();
_top = (int) (30);
_height = (int) (0);
_charfristindex = 0;
_patern_count = 0;
_my_textsize = (int) (20);
_my_color = anywheresoftware.b4a.keywords.Common.Colors.Black;
_my_direction = (int) (1);
_labal = new anywheresoftware.b4a.objects.LabelWrapper();
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_alltext = "";
_bitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_my_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_my_lineheight = (float) (1.9);
_list_text = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _color_background(int _color) throws Exception{
_scrollview1.getPanel().setColor(_color);
return "";
}
public String  _color_text(int _color) throws Exception{
anywheresoftware.b4a.BA.IterableList group1 = null;
int index1 = 0;
int groupLen1 = 0;
Object _view = null;
anywheresoftware.b4a.objects.LabelWrapper _mylable = null;
// The recursive walk also reaches nested views; image views fail the TextView check and keep their
// look.
group1 = _scrollview1.getPanel().GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
for (; index1 < groupLen1 ;index1++){
_view = group1.Get(index1);
// only text views get the animated color change
if (_view instanceof android.widget.TextView) { 
_mylable = new anywheresoftware.b4a.objects.LabelWrapper();
_mylable.setObject((android.widget.TextView)(_view));
_mylable.SetTextColorAnimated((int) (500),_color);
 };
};
return "";
}
/**
 * The bitmaps are removed from the caller's list as markers consume them, so the caller's list is
 * changed.
 */
public String  _creating(anywheresoftware.b4a.objects.PanelWrapper _parent,String _alltexts,anywheresoftware.b4a.objects.collections.List _list_image) throws Exception{
int _i = 0;
_remove();
_list_text = new anywheresoftware.b4a.objects.collections.List();
_list_text.Initialize();
_patern_count = (int) (0);
// The ScrollView is added to the panel's parent at the panel's bounds, so it overlays the panel
// instead of living inside it; the cast needs that parent to be a BALayout.
_panelparent = _parent.getParent();
_activityparent.setObject((anywheresoftware.b4a.BALayout)(_panelparent));
_scrollview1.Initialize2(ba,_parent.getHeight(),"ScrollView");
_activityparent.AddView((android.view.View)(_scrollview1.getObject()),_parent.getLeft(),_parent.getTop(),_parent.getWidth(),_parent.getHeight());
_alltext = _alltexts.trim();
String _patern = "";
// split the text at each (###) marker into text parts and image placeholders
while (_alltext.indexOf("(###)")!=-1) {
if (_alltext.indexOf("(###)")!=-1) { 
_charfristindex = _alltext.indexOf("(###)");
_patern_count = (int) (_patern_count+1);
_patern = _alltext.substring((int) (0),_charfristindex).trim();
if (_charfristindex>0) { 
_list_text.Add((Object)(_patern));
_list_text.Add((Object)("(###)"));
 }else {
_list_text.Add((Object)("(###)"));
 };
_alltext = _alltext.substring((int) (_charfristindex+anywheresoftware.b4a.keywords.Common.Len("(###)")));
_alltext = _alltext.trim();
};
 };
// Any text left after the last marker becomes the final label.
if (_alltext.length()>0) { 
_list_text.Add((Object)(_alltext));};
_top = (int) (30);
{
final int step74 = 1;
final int limit74 = (int) (_list_text.getSize()-1);
for (_i = (int) (0) ; (step74 > 0 && _i <= limit74) || (step74 < 0 && _i >= limit74); _i = ((int)(0 + _i + step74))) {
_patern = BA.ObjectToString(_list_text.Get(_i));
if (_patern.equals("(###)")) { 
// A marker with no bitmap left adds nothing, and bitmaps beyond the number of markers stay in the
// list.
if (_list_image.getSize()>0) { 
_bitmap.setObject((android.graphics.Bitmap)(_list_image.Get((int) (0))));
_list_image.RemoveAt((int) (0));
_img.Initialize(ba,"img");
// Placed 5% of the screen width from the left, as wide as the scroll view minus 10% of the screen
// width, with a provisional height of 40% of the screen height.
_scrollview1.getPanel().AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_top,(int) (_scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),ba));
// scale the image height to the bitmap's aspect ratio
float _shrink = (_bitmap.getWidth() - _img.getWidth()) / (float) (_bitmap.getWidth() / 100.0) * (float) (_bitmap.getHeight() / 100.0);
// Example: a 1000x500 bitmap in an 800-wide view gives shrink (1000-800)/10*5 = 100, so the height
// is 500-100 = 400, which is 800*500/1000.
_img.SetLayout(_img.getLeft(),_img.getTop(),_img.getWidth(),(int) anywheresoftware.b4a.keywords.Common.Abs(_bitmap.getHeight()-_shrink));
// Each view leaves a 40 px gap, and the panel grows to the last view's bottom plus 40 so the
// scroll view can reach it.
_top = (int) (_top+_img.getHeight()+40);
_scrollview1.getPanel().setHeight((int) (_img.getTop()+_img.getHeight()+40));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBitmap((android.graphics.Bitmap)(_bitmap.getObject()));
 };
 }else {
// The same wrapper field is reinitialized for each text part; labels created earlier stay in the
// panel as separate views.
_labal.Initialize(ba,"labal");
switch (_my_direction) {
case 1: {
_labal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
 break; }
case 2: {
_labal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 break; }
case 4: {
_labal.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
 break; }
}
;
_labal.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labal.setText(BA.ObjectToCharSequence(_list_text.Get(_i)));
_labal.setTextSize((float) (_my_textsize));
_labal.setTextColor(_my_color);
_reflector.Target = (Object)(_labal.getObject());
// Calls TextView.setLineSpacing(add 0, multiplier _my_lineheight) through reflection with float
// arguments.
_reflector.RunMethod3("setLineSpacing",BA.NumberToString(0),"java.lang.float",BA.NumberToString(_my_lineheight),"java.lang.float");
// Added with height 0; the real height is set after the text is measured below.
_scrollview1.getPanel().AddView((android.view.View)(_labal.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),ba),_top,(int) (_scrollview1.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),ba)),(int) (0));
if (_my_font.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_labal.setTypeface((android.graphics.Typeface)(_my_font.getObject()));};
// Measured after the typeface is applied so the font is taken into account; a measured 100 px with
// line height 1.9 becomes 190 px.
_height = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_labal.getObject()),BA.ObjectToCharSequence(_labal.getText())));
_height = (int) (_height*_my_lineheight);
_labal.setHeight(_height);
_top = (int) (_top+_labal.getHeight()+40);
_scrollview1.getPanel().setHeight((int) (_labal.getTop()+_labal.getHeight()+40));
 };
 }
};
_scrollview1.setScrollPosition((int) (1000));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Files are loaded in the order ListFiles returns them, and extensions are compared
 * case-insensitively. On any exception the error is logged and the bitmaps loaded so far are
 * returned, which may be an empty list.
 */
public anywheresoftware.b4a.objects.collections.List  _listing_img(String _dir,String _path) throws Exception{
String _temps = "";
anywheresoftware.b4a.objects.collections.List _templist = null;
anywheresoftware.b4a.objects.collections.List _list_bitmap_back = null;
int _idx = 0;
_temps = "";
_templist = new anywheresoftware.b4a.objects.collections.List();
_list_bitmap_back = new anywheresoftware.b4a.objects.collections.List();
_templist.Initialize();
_list_bitmap_back.Initialize();
try { _templist = anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.Combine(_dir,_path));
{
final int step8 = 1;
final int limit8 = (int) (_templist.getSize()-1);
for (_idx = (int) (0) ; (step8 > 0 && _idx <= limit8) || (step8 < 0 && _idx >= limit8); _idx = ((int)(0 + _idx + step8))) {
_temps = BA.ObjectToString(_templist.Get(_idx));
if (_temps.toLowerCase().endsWith(".jpg") || _temps.toLowerCase().endsWith(".png") || _temps.toLowerCase().endsWith(".bmp")) { 
_list_bitmap_back.Add((Object)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.Combine(_dir,_path),BA.ObjectToString(_templist.Get(_idx))).getObject()));
 };
 }
};
 } 
       catch (Exception e14) {
			ba.setLastException(e14);anywheresoftware.b4a.keywords.Common.Log("Listing_IMG Error: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)));};
return _list_bitmap_back;
}
public String  _remove() throws Exception{
// Does nothing if Creating has never built the scroll view.
if (_scrollview1.IsInitialized()) { 
_scrollview1.RemoveView();
_scrollview1.getPanel().setHeight((int) (0));
 };
return "";
}
/**
 * Only stores the values; labels that already exist keep their size and font.
 */
public String  _text_setting(int _textsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
_my_font = _font;
_my_textsize = _textsize;
return "";
}
/**
 * Stores the sender and reports every sub name as not found.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
