package com.ixvovo.globalmall.member.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.gesture.GestureCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of dots on which the user draws a pattern by passing through them. In mode 0 the user
 * sets a pattern by drawing it twice; in mode 1 a drawn pattern is checked against the stored
 * answer, with a limited number of tries. Dots are numbered row by row from 0.
 */
public class GestureLockLayout extends FrameLayout {

    /** Mode in which a new pattern is drawn twice and saved. */
    public static final int MODE_RESET = 0;
    /** Mode in which a drawn pattern is checked against the answer. */
    public static final int MODE_VERIFY = 1;

    /** Draws the dots of the grid and shows their state. */
    public interface DotFactory {
        /** A new dot view. */
        View createDot (Context context);

        /** Shows {@code state} on {@code dot}: 0 untouched, 1 selected, 2 wrong. */
        void showState (View dot, int state);
    }

    /** Told about patterns drawn in {@link #MODE_VERIFY}. */
    public interface OnLockVerifyListener {
        /** The dot {@code id} was added to the pattern. */
        void onGestureSelected (int id);

        /** A pattern was drawn; {@code matched} tells whether it is the answer. */
        void onGestureFinished (boolean matched);

        /** No tries are left. */
        void onGestureTryTimesBoundary ();
    }

    private int dotCount = 3;
    private int minCount = 3;
    private int mode = MODE_RESET;
    private int tryTimes = 5;
    private final List<Integer> answer = new ArrayList<>();
    private final List<Integer> firstPattern = new ArrayList<>();
    private final ArrayList<Integer> selected = new ArrayList<>();
    private final List<View> dots = new ArrayList<>();
    private DotFactory dotFactory;
    private GestureCallback resetListener;
    private OnLockVerifyListener verifyListener;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fingerX = -1;
    private float fingerY = -1;
    private boolean finished;

    public GestureLockLayout (Context context) {
        this(context, null);
    }

    public GestureLockLayout (Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeCap(Paint.Cap.ROUND);
        this.linePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        this.linePaint.setColor(Color.parseColor("#3D8BFF"));
        // The plain round dots, until setLockView gives others (the unlock dialog sets none).
        this.dotFactory = new lockview.GestureDotView(context);
    }

    /** Number of dots on each side of the grid. */
    public void setDotCount (int count) {
        this.dotCount = Math.max(2, count);
        rebuildDots();
    }

    /** Fewest dots that a pattern must pass through. */
    public void setMinCount (int count) {
        this.minCount = Math.max(1, count);
    }

    public void setMode (int mode) {
        this.mode = mode;
        this.firstPattern.clear();
        resetGesture();
    }

    /** Tries left in {@link #MODE_VERIFY}. */
    public void setTryTimes (int times) {
        this.tryTimes = times;
    }

    /** The pattern to check against, as stored: "[0, 4, 8]". */
    public void setAnswer (String stored) {
        this.answer.clear();
        if (TextUtils.isEmpty(stored)) {
            return;
        }
        for (String part : stored.replace("[", "").replace("]", "").split(",")) {
            String id = part.trim();
            if (!id.isEmpty()) {
                try {
                    this.answer.add(Integer.valueOf(id));
                } catch (NumberFormatException e) {
                    this.answer.clear();
                    return;
                }
            }
        }
    }

    public void setLockView (DotFactory factory) {
        this.dotFactory = factory;
        rebuildDots();
    }

    public void setOnLockResetListener (GestureCallback listener) {
        this.resetListener = listener;
    }

    public void setOnLockVerifyListener (OnLockVerifyListener listener) {
        this.verifyListener = listener;
    }

    /** Clears the drawn pattern so that a new one can be drawn. */
    public void resetGesture () {
        this.selected.clear();
        this.finished = false;
        this.fingerX = -1;
        this.fingerY = -1;
        for (View dot : this.dots) {
            showState(dot, 0);
        }
        invalidate();
    }

    private void rebuildDots () {
        removeAllViews();
        this.dots.clear();
        if (this.dotFactory == null) {
            return;
        }
        for (int i = 0; i < this.dotCount * this.dotCount; i++) {
            View dot = this.dotFactory.createDot(getContext());
            this.dots.add(dot);
            addView(dot);
        }
        requestLayout();
    }

    private void showState (View dot, int state) {
        if (this.dotFactory != null) {
            this.dotFactory.showState(dot, state);
        }
    }

    @Override
    protected void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int side = Math.min(width, height);
        int cell = side / Math.max(1, this.dotCount);
        int dotSize = cell / 2;
        int spec = MeasureSpec.makeMeasureSpec(dotSize, MeasureSpec.EXACTLY);
        for (View dot : this.dots) {
            dot.measure(spec, spec);
        }
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
        int cell = getWidth() / Math.max(1, this.dotCount);
        for (int i = 0; i < this.dots.size(); i++) {
            View dot = this.dots.get(i);
            int row = i / this.dotCount;
            int column = i % this.dotCount;
            int x = column * cell + (cell - dot.getMeasuredWidth()) / 2;
            int y = row * cell + (cell - dot.getMeasuredHeight()) / 2;
            dot.layout(x, y, x + dot.getMeasuredWidth(), y + dot.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw (Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 1; i < this.selected.size(); i++) {
            View from = this.dots.get(this.selected.get(i - 1));
            View to = this.dots.get(this.selected.get(i));
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), this.linePaint);
        }
        if (!this.finished && !this.selected.isEmpty() && this.fingerX >= 0) {
            View last = this.dots.get(this.selected.get(this.selected.size() - 1));
            canvas.drawLine(centerX(last), centerY(last), this.fingerX, this.fingerY, this.linePaint);
        }
    }

    private static float centerX (View v) {
        return (v.getLeft() + v.getRight()) / 2f;
    }

    private static float centerY (View v) {
        return (v.getTop() + v.getBottom()) / 2f;
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        if (this.dots.isEmpty() || (this.mode == MODE_VERIFY && this.tryTimes <= 0)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resetGesture();
                // fall through: the first touch may already be on a dot
            case MotionEvent.ACTION_MOVE:
                this.fingerX = event.getX();
                this.fingerY = event.getY();
                int hit = dotAt(this.fingerX, this.fingerY);
                if (hit >= 0 && !this.selected.contains(hit)) {
                    this.selected.add(hit);
                    showState(this.dots.get(hit), 1);
                    if (this.mode == MODE_VERIFY && this.verifyListener != null) {
                        this.verifyListener.onGestureSelected(hit);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.finished = true;
                invalidate();
                if (!this.selected.isEmpty()) {
                    onPatternDrawn();
                }
                return true;
            default:
                return true;
        }
    }

    private int dotAt (float x, float y) {
        for (int i = 0; i < this.dots.size(); i++) {
            View dot = this.dots.get(i);
            if (x >= dot.getLeft() && x <= dot.getRight() && y >= dot.getTop() && y <= dot.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    private void showWrong () {
        for (int id : this.selected) {
            showState(this.dots.get(id), 2);
        }
    }

    private void onPatternDrawn () {
        ArrayList<Integer> pattern = new ArrayList<>(this.selected);
        if (this.mode == MODE_VERIFY) {
            boolean matched = pattern.equals(this.answer);
            if (!matched) {
                showWrong();
                this.tryTimes--;
            }
            if (this.verifyListener != null) {
                this.verifyListener.onGestureFinished(matched);
                if (!matched && this.tryTimes <= 0) {
                    this.verifyListener.onGestureTryTimesBoundary();
                }
            }
            return;
        }
        if (pattern.size() < this.minCount) {
            showWrong();
            if (this.resetListener != null) {
                this.resetListener.onGestureResult(pattern, false);
            }
            return;
        }
        if (this.firstPattern.isEmpty()) {
            // The first drawing is kept; the second must repeat it.
            this.firstPattern.addAll(pattern);
            resetGesture();
            return;
        }
        boolean same = pattern.equals(this.firstPattern);
        this.firstPattern.clear();
        if (!same) {
            showWrong();
        }
        if (this.resetListener != null) {
            this.resetListener.onGestureResult(pattern, same);
        }
    }
}
