/*
 * Static UI helpers: a 500 ms tap throttle, two touch listeners that shrink a view while it is
 * pressed, and a routine that writes a Bitmap as PNG to external storage and announces it to the
 * media scanner. The throttle's state is one static timestamp shared by every caller.
 */
package coloring.book;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;

public class ViewUtils {
    /**
     * Time of the last accepted click in milliseconds; it starts at 0, so the first call normally
     * passes.
     */
    public static long lastClickTime;

    /**
     * 是否快速点击
     */
    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Math.abs also rejects a click when the clock has moved back by less than 500 ms.
        if (Math.abs(time - lastClickTime) < 500) {
            return true;
        }
        // Only accepted clicks move the timestamp: taps at 1000, 1400 and 1600 ms return false,
        // true and false.
        lastClickTime = time;
        return false;
    }

    /**
     * 添加触控放大缩小动画效果
     *
     * @param view 操作View
     */
    public static void addTouchScale(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchedView.animate().scaleX(0.98f).scaleY(0.98f).setDuration(50).start();
                        // The delayed restore covers gestures that end without ACTION_UP, such as
                        // a cancel. The Handler posts to the looper of the thread handling the
                        // touch.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (touchedView != null) {
                                    touchedView.animate().scaleX(1).scaleY(1).setDuration(50).start();
                                }
                            }
                        }, 500);
                        break;
                    case MotionEvent.ACTION_UP:
                        touchedView.animate().scaleX(1).scaleY(1).setDuration(50).start();
                        break;
                }
                // Returning false leaves the event to the view's own handling, so click listeners
                // still fire.
                return false;
            }
        });
    }

    /**
     * 添加触控放大缩小动画效果
     *
     * @param view 操作View
     */
    public static void addLightTouchScale(View view) {
        // Shrinks to 96% and restores only on ACTION_UP, with no timed restore.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.96f).scaleY(0.96f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                        v.animate().scaleX(1).scaleY(1).setDuration(50).start();
                        break;
                }
                return false;
            }
        });
    }

    public static void saveBitmap(Bitmap bitmap, String bitName, Context context) {
        String fileName;
        String path;
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (sdCardExist) {
            // Files go into a "shard" folder at the root of external storage.
            path = Environment.getExternalStorageDirectory().getPath() + File.separator;
        } else {
            path = "sdcard unable!";
        }
        fileName = path + "shard";
        try {
            File file = new File(fileName);
            File file1 = new File(fileName + "/" + bitName);
            // The results of mkdirs and createNewFile are ignored; a path that can't be written
            // shows up as an exception and lands in the catch.
            if (!file.exists()) {
                file.mkdirs();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(file1)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            // Asks the media scanner to index the new file by its file URI.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName + "/" + bitName));
            context.sendBroadcast(intent);
            ToastUtils.showShort("成功保存至本地相册！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
