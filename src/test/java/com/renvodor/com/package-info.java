/** Real bitmaps: the tests decode and encode the images that the app saves. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.renvodor.com;

import org.robolectric.annotation.GraphicsMode;
