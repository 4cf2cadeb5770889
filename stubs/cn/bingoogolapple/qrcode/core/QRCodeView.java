// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode-Android, not served by the registry).
// This machine has no camera: the view only keeps the camera/spotting state and the Delegate, and
// deliverDecodedText() hands a decoded text to the Delegate the way a camera frame read would.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {

    /** Receives scan results and camera events. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected boolean mCameraOpen;
    protected boolean mSpotting;
    protected boolean mShowScanRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOpen = true;
        invalidate();
    }

    /** Closing the camera also ends spotting. */
    public void stopCamera() {
        stopSpot();
        mCameraOpen = false;
        invalidate();
    }

    /** Spotting needs an open camera; it is opened first when closed. */
    public void startSpot() {
        if (!mCameraOpen) {
            startCamera();
        }
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void startSpotAndShowRect() {
        startSpot();
        mShowScanRect = true;
        invalidate();
    }

    public boolean isCameraOpen() {
        return mCameraOpen;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    /**
     * A decoded read: ignored (false) unless spotting with a Delegate set. Spotting stops on a read,
     * so the Delegate calls startSpot() to keep reading.
     */
    public boolean deliverDecodedText(String text) {
        if (!mSpotting || mDelegate == null) {
            return false;
        }
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(text);
        return true;
    }
}
