/*
 * Runs a draw-and-guess screen: it loads idioms from the idiom_all.txt asset, wires the drawing
 * board and toolbar buttons, and shows the prepare layout with a pulsing animal icon. The activity
 * keeps its game state in public fields (words, currentIndex, nearLast, handler, views). Each
 * listener is built with this activity, so those fields are the state that the listeners and
 * showWord share. showWord reveals the current idiom and schedules maskRunnable to hide it again,
 * and onDestroy cancels that pending work.
 */
package com.raldator.draw_something.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.draw_something.R;
import com.raldator.draw_something.graffiti.view.GraffitiBoard;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import shared.draw.game.ui.BackClickListener;
import shared.draw.game.ui.CloseClickListener;
import shared.draw.game.ui.ClearClickListener;
import shared.draw.game.ui.EyeClickListener;
import shared.draw.game.ui.GraffitiCallback;
import shared.draw.game.ui.NextClickListener;
import shared.draw.game.ui.PrepareClickListener;
import shared.draw.game.ui.RedoClickListener;
import shared.draw.game.ui.SkipClickListener;
import shared.draw.game.ui.UndoClickListener;
import shared.draw.game.ui.ViewEffects;
import shared.draw.game.ui.WordBank;
import shared.view.window.StatusBarHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Timer;

/**
 * 你画我猜页面
 */
public class DrawSomethingActivity extends BFYBaseActivity {

    //要猜的成语
    public String[] words;
    public int counter;
    //当前成语下标
    public int currentIndex;
    //已经到最后一个成语
    public boolean nearLast;
    //成语显示定时器
    public Handler handler = new Handler();
    public TextView solitaireText;
    public ImageView eyeButton;
    public Timer timer;
    /**
     * Static so initBaseView can read the key passed to startActivity. It must be assigned before
     * the activity is launched.
     */
    public static String securityKey;

    /**
     * Posted by showWord five seconds after a reveal. It hides the idiom behind asterisks and
     * switches the eye icon back to its other image.
     */
    public Runnable maskRunnable = new Runnable() {
        @Override
        public void run() {
            // Only solitaireText is null-checked; eyeButton is assumed to be bound whenever the
            // text view is.
            if (solitaireText != null) {
                solitaireText.setText("* * * *");
                eyeButton.setImageResource(R.mipmap.icon_eye_n);
            }
        }
    };


    @Override
    public int getBaseLayout() {
        return R.layout.activity_draw_something;
    }


    //返回按钮
    public ImageView backButton;
    //撤销
    public ImageView undoButton;
    //反撤销
    public ImageView redoButton;
    //清除
    public ImageView clearButton;
    //跳过
    public ImageView skipButton;
    //关闭
    public ImageView closeButton;
    //下一道题
    public ImageView nextButton;
    //开始答题
    public ImageView prepareButton;
    //画图板
    public GraffitiBoard graffitiBoard;

    //动物图标
    public ImageView animalImage;
    //开始答题布局
    public ConstraintLayout prepareLayout;
    //题目编号
    public ImageView prepareNumImage;

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // The whole asset is read into one string. If the open or a read fails, the trace is
        // printed and parsing continues with whatever was appended, possibly nothing.
        StringBuilder sb = new StringBuilder();
        try (InputStream is = getAssets().open("idiom_all.txt")) {
            String line;


            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            // readLine strips line terminators, so lines are joined with no separator and only '-'
            // marks boundaries between idioms.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }


        String idiomText = sb.toString();
        // Removes any U+FEFF byte-order mark so the first idiom does not carry an invisible
        // leading character.
        idiomText = idiomText.replace("\ufeff", "");
        // With "ab-cd-ef" this yields three idioms. An empty file still yields one empty entry,
        // because split returns the original string when there is no match.
        String[] idioms = idiomText.split("-");
        Log.e("size", "initLocalData: " + idioms.length);


        // Publishes the parsed list through the static WordBank.instance. The words field is read
        // back from it further down.
        WordBank wordBank = new WordBank();
        wordBank.words = idioms;
        WordBank.instance = wordBank;


        StatusBarHelper.setup(getWindow());
        backButton = findViewById(R.id.iv_back);
        graffitiBoard = findViewById(R.id.mGraffitiBoard);
        undoButton = findViewById(R.id.iv_undo);
        redoButton = findViewById(R.id.iv_redo);
        clearButton = findViewById(R.id.iv_clear);
        solitaireText = findViewById(R.id.tv_solitaire);
        eyeButton = findViewById(R.id.iv_eye);
        skipButton = findViewById(R.id.iv_skip);
        nextButton = findViewById(R.id.iv_next);
        closeButton = findViewById(R.id.iv_close);
        prepareLayout = findViewById(R.id.cl_prepare);
        prepareButton = findViewById(R.id.iv_prepare);
        animalImage = findViewById(R.id.iv_animal);
        prepareNumImage = findViewById(R.id.iv_prepare_num);
        // The tvSecurity view is hidden when SecurityVerify accepts the package name with the
        // stored key, and shown otherwise.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityKey) ? View.GONE : View.VISIBLE);
        ViewEffects.applyPressEffect(backButton);
        ViewEffects.applyPressEffect(undoButton);
        ViewEffects.applyPressEffect(redoButton);
        ViewEffects.applyPressEffect(clearButton);
        ViewEffects.applyPressEffect(skipButton);
        ViewEffects.applyPressEffect(nextButton);
        ViewEffects.applyPressEffect(prepareButton);
        words = WordBank.instance.words;
        // Resumes from the index stored under "drawGuessNum", defaulting to 0. The value is not
        // range-checked against words.length here.
        currentIndex = PreferenceUtil.getInt("drawGuessNum", 0);
        // Undo and redo start disabled. The board is then given a GraffitiCallback that holds this
        // activity.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        graffitiBoard.setUndoRedoCallback(new GraffitiCallback(this));
        prepareButton.setOnClickListener(new PrepareClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        skipButton.setOnClickListener(new SkipClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        undoButton.setOnClickListener(new UndoClickListener(this));
        redoButton.setOnClickListener(new RedoClickListener(this));
        eyeButton.setOnClickListener(new EyeClickListener(this));

        //显示开始答题布局
        prepareLayout.setVisibility(View.VISIBLE);

        //初始化动物图标动画
        AnimationSet scaleAnimationSet = new AnimationSet(true);
        // Scales from 1.0 to 0.8 around a pivot at 80% of the icon's own width and height. With
        // REVERSE and INFINITE repeats, each 800 ms pass alternates direction, giving a
        // shrink-and-grow pulse every 1.6 s.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.8f
                , Animation.RELATIVE_TO_SELF, 0.8f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(DrawSomethingActivity.this, android.R.anim.decelerate_interpolator);
        scaleAnimationSet.addAnimation(scaleAnimation);
        animalImage.startAnimation(scaleAnimationSet);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated entirely to ViewEffects.handleBack; the default back
        // behaviour is not invoked here.
        ViewEffects.handleBack(this);
    }

    //显示成语
    public static void showWord(DrawSomethingActivity activity) {
        if (!activity.isFinishing()) {
            // Idioms are taken from the end of the array. With 10 idioms, currentIndex 0 shows
            // words[9] and currentIndex 9 shows words[0].
            activity.solitaireText.setText(activity.words[activity.words.length - 1 - activity.currentIndex]);
            // Clearing any pending mask first makes a repeated reveal restart the five-second
            // window instead of letting an earlier post hide the text early.
            activity.handler.removeCallbacks(activity.maskRunnable);
            activity.handler.postDelayed(activity.maskRunnable, 5000);
            activity.eyeButton.setImageResource(R.mipmap.icon_eye_s);
            // With 10 idioms, nearLast becomes true only at currentIndex 8, which shows words[1];
            // every other index resets it to false.
            if (activity.currentIndex == activity.words.length - 2) {
                activity.nearLast = true;
            } else {
                activity.nearLast = false;
            }
        }

    }


    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the pending mask so it cannot touch views after destruction. The timer is
        // cancelled only if something assigned it.
        if (handler != null)
            handler.removeCallbacks(maskRunnable);
        if (timer != null)
            timer.cancel();
    }

    public static void startActivity(Context context, String key) {
        Intent intent = new Intent(context, DrawSomethingActivity.class);
        // The key is sent both as the "security" extra and through the static field, and only the
        // static field is read in this class.
        intent.putExtra("security", key);
        securityKey = key;
        context.startActivity(intent);
    }
}
