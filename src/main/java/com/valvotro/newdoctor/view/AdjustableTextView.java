/*
 * Collapses a TextView to a set number of lines with a tappable "...详情 >>" tail, or shows all of
 * it with a tappable "隐藏" tail. Both modes copy the view's current text into fullText and then
 * wait for the next global layout, because line counts and line ends exist only after the text is
 * laid out. Tapping the collapsed tail calls the listener's detailCilck. Tapping the expanded tail
 * restores fullText and collapses it again.
 */
package com.valvotro.newdoctor.view;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class AdjustableTextView {
    private TextView textView;
    private String fullText;
    private String displayString;
    private String hiddenString;
    /**
     * Maximum lines kept when collapsing. hiddenText reads line length - 1, so this must be at
     * least 1.
     */
    private int length;
    private OnDetailClickListener listener;

    public AdjustableTextView(TextView textView, int length, OnDetailClickListener listener) {
        this.textView = textView;
        this.length = length;
        this.listener = listener;
    }

    //隐藏剩余文本
    public void hiddenText() {
        // The text is read again on every call, so the view must hold the full, uncollapsed text
        // when this runs.
        fullText = textView.getText().toString();
        // Without this movement method, the ClickableSpan added later would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //监听视图发生变化时整个界面的树结构也会发生变化时用于监听
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            //当整个树结构发生变化时走这个方法
            @Override
            public void onGlobalLayout() {
                //因为GlobalLayout不可避免的会发生多次所以当第一次走这个方法将此布局进行移除
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //总行数超过指定行数时开始截取
                if (textView.getLineCount() > length) {
                    //获得指定行数最后一行结束的位置
                    int lineEndIndex = Math.max(7, textView.getLayout().getLineEnd(length - 1));
                    //截掉末尾7个字符，追加“...详情 >>”
                    hiddenString = fullText.substring(0, lineEndIndex - 7) + "...详情 >>";
                    // Example: with length 3 and the third line ending at index 50, 43 characters
                    // are kept plus the 8-character tail, 51 in all. Math.max keeps the cut at 0
                    // or more when those lines end before index 7. Text that already fits is left
                    // as it is.
                    textView.setText(getClickableSpan(lineEndIndex));
                }
            }
        });
    }

    //补充隐藏剩余文本文字样式
    private SpannableString getClickableSpan(int lineEndIndex) {
        SpannableString spannableString = new SpannableString(hiddenString);
        // The tail spans start where the kept text ends and stop at lineEndIndex + 1, which is the
        // string's end because the tail is 8 characters.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        //设置文字相对大小比例
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        // Example: with lineEndIndex 40 the text keeps 33 characters, and characters 33 to 41 (the
        // whole "...详情 >>") get the size, click and colour spans.
        spannableString.setSpan(relativeSizeSpan, lineEndIndex - 7, lineEndIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        spannableString.setSpan(new ClickSpanListener(), lineEndIndex - 7, lineEndIndex + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文本颜色
        spannableString.setSpan(colorSpan, lineEndIndex - 7, lineEndIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Tail handler for the collapsed state; it only forwards to the listener and does not expand
     * the text itself.
     */
    private class ClickSpanListener extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.detailCilck();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //去下滑线
            ds.setUnderlineText(false);
        }


    }

    //展开全部文本

    public void displayText() {
        // fullText is overwritten here as well, so ClickSpanListener2 later restores whatever the
        // view held when expanding began.
        fullText = textView.getText().toString();
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            //当整个树结构发生变化时走这个方法
            @Override
            public void onGlobalLayout() {
                //因为GlobalLayout不可避免的会发生多次所以当第一次走这个方法将此布局进行移除
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // End of the last laid-out line, normally the whole text length, so "隐藏" is
                // appended right after all the text.
                int lineEnd = textView.getLayout().getLineEnd(textView.getLineCount() - 1);
                //在全部文本后追加“隐藏”
                displayString = fullText.substring(0, lineEnd) + "隐藏";


                textView.setText(getClickableSpan2(lineEnd));
            }
        });
    }

    //展开文本后“隐藏”文字样式
    private SpannableString getClickableSpan2(int lineEndIndex) {
        SpannableString spannableString = new SpannableString(displayString);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        //设置文字相对大小比例
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.1f);
        //两个字符 设置的大小
        spannableString.setSpan(relativeSizeSpan, lineEndIndex, lineEndIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置点击事件
        spannableString.setSpan(new ClickSpanListener2(), lineEndIndex, lineEndIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置文本颜色
        spannableString.setSpan(colorSpan, lineEndIndex, lineEndIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Tail handler for the expanded state; unlike the collapsed one, it never calls the listener.
     */
    private class ClickSpanListener2 extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(@NonNull View widget) {
            //重新设置全部文本，再折叠回隐藏状态
            textView.setText(fullText);
            // The order matters: hiddenText reads the view's current text, so setting fullText
            // first keeps the "隐藏" tail out of the collapsed text.
            hiddenText();

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //去下滑线
            ds.setUnderlineText(false);
        }
    }

    public interface OnDetailClickListener {
        //详情点击事件
        void detailCilck();

    }
}
