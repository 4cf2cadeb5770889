// Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (BGAQRCode-Android ZBar decoder, not served by the
// registry). No camera here: a plain view that draws a dark preview area and, once shown, the scan frame;
// reads come in through QRCodeView.deliverDecodedText().
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mCameraOpen ? Color.DKGRAY : Color.BLACK);
        if (mShowScanRect) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(4f);
            mPaint.setColor(mSpotting ? Color.GREEN : Color.WHITE);
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2f;
            float top = (getHeight() - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, mPaint);
        }
    }
}
