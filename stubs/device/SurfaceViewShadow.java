/*
 * Stand-in for the device's window surface, not part of the app: a Robolectric shadow of
 * SurfaceView. Robolectric's own SurfaceView never creates a surface and hands out no canvas, so
 * the game views would never draw. This one keeps the callbacks the views add, calls their
 * surfaceCreated once the view is laid out with a size and surfaceDestroyed when it leaves the
 * window, and lends a Canvas over a Bitmap the size of the view.
 */
package device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class SurfaceViewShadow extends ShadowSurfaceView {

    @RealObject
    private SurfaceView realView;
    private final WindowSurface surface = new WindowSurface();
    private boolean watching;

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return surface;
    }

    @Implementation
    @Override
    protected void onAttachedToWindow() {
        if (watching) {
            return;
        }
        watching = true;
        realView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                surface.create(right - left, bottom - top));
        realView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (v.getWidth() > 0) {
                    surface.create(v.getWidth(), v.getHeight());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                surface.destroy();
            }
        });
    }

    /** The surface of one view: a bitmap that lives from surfaceCreated to surfaceDestroyed. */
    static class WindowSurface implements SurfaceHolder {
        private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
        private volatile Canvas canvas;
        private final Rect frame = new Rect();

        synchronized void create(int width, int height) {
            if (canvas != null || width <= 0 || height <= 0) {
                return;
            }
            canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            frame.set(0, 0, width, height);
            for (Callback callback : callbacks) {
                callback.surfaceCreated(this);
                callback.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
            }
        }

        synchronized void destroy() {
            if (canvas == null) {
                return;
            }
            canvas = null;
            for (Callback callback : callbacks) {
                callback.surfaceDestroyed(this);
            }
        }

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public Canvas lockCanvas() {
            return canvas;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return canvas;
        }

        /**
         * Shows nothing; Android would post the frame and release the lock.
         */
        @Override
        public void unlockCanvasAndPost(Canvas posted) {
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        /**
         * Ignored; Android would resize the surface and call surfaceChanged.
         */
        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        /**
         * Always null here, unlike Android, which gives the view's Surface.
         */
        @Override
        public Surface getSurface() {
            return null;
        }

        @Override
        public Rect getSurfaceFrame() {
            return frame;
        }
    }
}
