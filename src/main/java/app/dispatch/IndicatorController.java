/*
 * Manages the caption row under a TextInputLayout, holding a helper view and an error view and
 * switching which one shows. Indicator codes are 0 for none, 1 for helper and 2 for error, as
 * getIndicatorTextView maps them. addIndicatorView and removeIndicatorView build and trim the row
 * and count its views; updateErrorState picks the next indicator, and switchIndicatorState either
 * animates the change through addAnimators or applies it at once. currentIndicator and
 * nextIndicator are the state these steps share.
 */
package app.dispatch;

import viewcompat.ContentInfoHelper;

import support.ErrorReporter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import motion.AnimationUtils2;

import theme.ThemeUtils;

import widget.IndicatorTextView;

public final class IndicatorController {

    public final int translateDuration;
    public final Context context;
    public int currentIndicator;
    public final TimeInterpolator slideInterpolator;

    public final TimeInterpolator showInterpolator;

    public final TimeInterpolator hideInterpolator;

    public final float captionTranslationY;

    public final int showDuration;

    public final int hideDuration;

    public LinearLayout indicatorArea;
    public int visibleIndicatorCount;
    public FrameLayout indicatorFrame;
    public AnimatorSet animatorSet;
    public int nextIndicator;

    public CharSequence pendingErrorText;

    public IndicatorTextView helperTextView;
    public CharSequence helperContentDescription;
    public int helperLiveRegion;

    public ColorStateList errorTextColor;

    public int helperTextAppearance;
    public CharSequence errorText;
    public IndicatorTextView errorView;
    public boolean errorEnabled;
    public int errorTextAppearance;

    public boolean helperTextEnabled;
    public ColorStateList helperTextColor;
    public Typeface captionTypeface;
    public final TextInputLayout textInputLayout;

    /**
     * Durations and interpolators come from theme attributes, with fallbacks of 217 for
     * translateDuration and 167 for showDuration and hideDuration; the slide distance is a
     * dimension resource.
     */
    public IndicatorController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        captionTranslationY = context.getResources().getDimensionPixelSize(2131165407);
        translateDuration = ThemeUtils.resolveInteger(context, 2130969470, 217);
        showDuration = ThemeUtils.resolveInteger(context, 2130969466, 167);
        hideDuration = ThemeUtils.resolveInteger(context, 2130969470, 167);
        slideInterpolator = ThemeUtils.resolveInterpolator(context, 2130969475, AnimationUtils2.SLIDE_INTERPOLATOR);
        LinearInterpolator linearInterpolator = AnimationUtils2.LINEAR_INTERPOLATOR;
        showInterpolator = ThemeUtils.resolveInterpolator(context, 2130969475, linearInterpolator);
        hideInterpolator = ThemeUtils.resolveInterpolator(context, 2130969478, linearInterpolator);
    }

    /**
     * Lazily builds the row on first use: a horizontal LinearLayout spanning the layout's width,
     * holding a FrameLayout with zero width and weight 1 that takes the space left by any other
     * views.
     */
    public final void addIndicatorView(IndicatorTextView indicatorTextView, int index) {
        if (this.indicatorArea == null && this.indicatorFrame == null) {
            LinearLayout linearLayout = new LinearLayout(this.context);
            linearLayout.setOrientation(0);
            this.indicatorArea = linearLayout;

            LinearLayout linearLayout2 = this.indicatorArea;
            TextInputLayout textInputLayout = this.textInputLayout;
            textInputLayout.addView(linearLayout2, -1, -2);

            FrameLayout frameLayout = new FrameLayout(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1f);
            this.indicatorFrame = frameLayout;
            this.indicatorArea.addView(this.indicatorFrame, params);

            // Without an edit text the padding is left for a later updateIndicatorPadding call.
            if (this.textInputLayout.getEditText() != null) {
                updateIndicatorPadding();
            }
        }
        // Indexes 0 and 1 share the frame so their views overlap in one spot and can cross-fade;
        // any other index is appended to the row at its own width.
        if (index == 0 || index == 1) {
            this.indicatorFrame.setVisibility(0);
            this.indicatorFrame.addView(indicatorTextView);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorArea.addView(indicatorTextView, params);
        }
        this.indicatorArea.setVisibility(0);
        // removeIndicatorView decrements this count and hides the row when it reaches zero, so
        // each add needs a matching remove.
        this.visibleIndicatorCount++;
    }

    /**
     * Aligns the row's start and end padding with the edit text's, or with fixed dimensions when
     * the font scale is large; relative padding makes start and end follow layout direction, and
     * bottom padding is always zero.
     */
    public final void updateIndicatorPadding() {
        if (this.indicatorArea == null) {
            return;
        }
        TextInputLayout textInputLayout = this.textInputLayout;
        if (textInputLayout.getEditText() == null) {
            return;
        }
        View editText = textInputLayout.getEditText();
        Context context = this.context;
        boolean r = ErrorReporter.isLargeFontScale(context);
        View view = this.indicatorArea;
        WeakHashMap weakHashMap = ContentInfoHelper.viewMap;
        int paddingStartRaw = editText.getPaddingStart();
        if (r) {
            paddingStartRaw = context.getResources().getDimensionPixelSize(2131165886);
        }
        int paddingTopRaw = context.getResources().getDimensionPixelSize(2131165885);
        if (r) {
            paddingTopRaw = context.getResources().getDimensionPixelSize(2131165887);
        }
        int paddingEndRaw = editText.getPaddingEnd();
        if (r) {
            paddingEndRaw = context.getResources().getDimensionPixelSize(2131165886);
        }
        view.setPaddingRelative(paddingStartRaw, paddingTopRaw, paddingEndRaw, 0);
    }

    public final void cancelAnimations() {
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Adds animators only for an enabled, existing view whose type is the outgoing or incoming
     * indicator: the incoming one fades to 1 over showDuration, the outgoing one to 0 over
     * hideDuration.
     */
    public final void addAnimators(ArrayList arrayList, boolean z, IndicatorTextView indicatorTextView, int animationType, int currentIndicator, int nextIndicator) {
        if (indicatorTextView != null && z) {
            if (animationType == nextIndicator || animationType == currentIndicator) {
                boolean z2 = nextIndicator == animationType;
                float alpha = z2 ? 1.0f : 0.0f;
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(indicatorTextView, View.ALPHA, alpha);

                long animDuration = z2 ? (long) showDuration : hideDuration;

                alphaAnim.setDuration(animDuration);

                TimeInterpolator interpolator = z2 ? showInterpolator : hideInterpolator;

                alphaAnim.setInterpolator(interpolator);

                // When another indicator was showing, the incoming fade and slide wait
                // hideDuration so they start as the outgoing fade ends; with the fallback values
                // the outgoing view fades over 0 to 167, and the incoming one fades over 167 to
                // 334 and slides from -captionTranslationY to 0 over 167 to 384.
                if (nextIndicator == animationType && currentIndicator != 0) {
                    alphaAnim.setStartDelay(hideDuration);
                }
                arrayList.add((Animator) alphaAnim);

                if (nextIndicator == animationType && currentIndicator != 0) {
                    float startPos = -captionTranslationY;
                    ObjectAnimator transYAnim = ObjectAnimator.ofFloat(indicatorTextView, View.TRANSLATION_Y, startPos, 0.0f);
                    transYAnim.setDuration(translateDuration);
                    TimeInterpolator slide = this.slideInterpolator;
                    transYAnim.setInterpolator(slide);
                    transYAnim.setStartDelay(hideDuration);
                    arrayList.add((Animator) transYAnim);
                }
            }
        }
    }

    /**
     * Maps 1 to the helper view and 2 to the error view; 0 and any other code give null.
     */
    public final TextView getIndicatorTextView(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }


    /**
     * Clears the pending error and stops a running transition before choosing; the next indicator
     * is recomputed only while the helper is showing, moving to the error when errors are enabled
     * with non-empty text and to none otherwise.
     */
    public final void updateErrorState() {
        this.pendingErrorText = null;
        cancelAnimations();
        if (this.currentIndicator == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(errorText)) {
                this.nextIndicator = 2;
            } else {
                this.nextIndicator = 0;
            }
        }
        boolean shouldAnim = shouldAnimate(this.helperTextView, "");
        switchIndicatorState(this.currentIndicator, this.nextIndicator, shouldAnim);
    }

    /**
     * Does nothing before addIndicatorView has built the row; indexes 0 and 1 come out of the
     * frame, others out of the row.
     */
    public final void removeIndicatorView(IndicatorTextView indicatorTextView, int index) {
        ViewGroup viewGroup = this.indicatorArea;
        if (viewGroup == null) {
            return;
        }
        if ((index == 0 || index == 1) && indicatorFrame != null) {
            this.indicatorFrame.removeView((View) indicatorTextView);
        } else {
            viewGroup.removeView((View) indicatorTextView);
        }
        visibleIndicatorCount--;
        View view = this.indicatorArea;
        if (visibleIndicatorCount == 0) {
            // GONE (8) rather than INVISIBLE, so an empty row takes no space.
            view.setVisibility(8);
        }
    }


    /**
     * Animates only when the layout is laid out and enabled, and then whenever the indicator
     * changes, the view is null, or its text differs from the given text.
     */
    public final boolean shouldAnimate(IndicatorTextView indicatorTextView, CharSequence errorText) {
        WeakHashMap weakHashMap = ContentInfoHelper.viewMap;
        TextInputLayout textInputLayout = this.textInputLayout;
        if (textInputLayout.isLaidOut() && textInputLayout.isEnabled()) {
            if (this.nextIndicator != this.currentIndicator || indicatorTextView == null || !TextUtils.equals(indicatorTextView.getText(), errorText)) {
                return true;
            }
        }
        return false;
    }

    public final void switchIndicatorState(int currentIndicator, int nextIndicator, boolean z) {
        if (currentIndicator == nextIndicator) {
            return;
        }
        if (z) {
            // Stored so that cancelAnimations can stop this transition.
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;

            ArrayList animators = new ArrayList();

            addAnimators(animators, this.errorEnabled, this.errorView, 2, currentIndicator, nextIndicator);
            addAnimators(animators, this.helperTextEnabled, this.helperTextView, 1, currentIndicator, nextIndicator);

            // The set lasts as long as its latest-ending child, start delay included; with the
            // fallback values that is 384.
            int count = animators.size();
            long duration = 0L;
            for (int i = 0; i < count; i++) {
                Animator anim = (Animator) animators.get(i);
                long start = anim.getStartDelay();
                duration = Math.max(duration, anim.getDuration() + start);
            }
            // A 0 to 0 ValueAnimator of that length is put first so the set always holds an
            // animator spanning the whole transition, even when neither view is enabled.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 0);
            valueAnimator.setDuration(duration);
            animators.add(0, (Animator) valueAnimator);

            animatorSet.playTogether(animators);

            TextView fromView = getIndicatorTextView(currentIndicator);
            TextView toView = getIndicatorTextView(nextIndicator);
            animatorSet.addListener((Animator.AnimatorListener) new IndicatorAnimatorListener(this, nextIndicator, fromView, currentIndicator, toView));
            animatorSet.start();
        } else if (currentIndicator != nextIndicator) {
            if (nextIndicator != 0) {
                View shownView = getIndicatorTextView(nextIndicator);
                if (shownView != null) {
                    shownView.setVisibility(0);
                    shownView.setAlpha(1.0f);
                }
            }
            if (currentIndicator != 0) {
                TextView hiddenView = getIndicatorTextView(currentIndicator);
                if (hiddenView != null) {
                    hiddenView.setVisibility(4);
                    if (currentIndicator == 1) {
                        hiddenView.setText(null);
                    }
                }
            }
            this.currentIndicator = nextIndicator;
        }
        // Runs after either branch, but not after the early return for an unchanged indicator.
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.r();
        textInputLayout.u(z, false);
        textInputLayout.x();
    }
}
