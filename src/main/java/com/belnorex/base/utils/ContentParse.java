/*
 * Turns text carrying jump tags into styled text whose labels open a protocol screen, and builds
 * protocol page addresses. getRichText scans the text with one regular expression. It copies the
 * plain stretches and each label into a builder, then puts a clickable span, holding that tag's
 * number, on each label. JumpEnum names page numbers 3 to 7 with their titles.
 */
package com.belnorex.base.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import base.ApiConfig;

/**
 * The protocol pages, and texts whose [jump=N ...]label[/jump] tags link to protocol page N.
 */
public class ContentParse {
    /**
     * Group 1 is the page number, attributes such as ext=0 colorType=0 up to the closing bracket
     * are skipped, and group 2 is the label, matched lazily up to the first [/jump]. Since . stops
     * at line breaks, a label spanning lines is not matched and its tags stay in the text.
     */
    private static final Pattern JUMP = Pattern.compile("\\[jump=(\\d+)[^\\]]*\\](.*?)\\[/jump\\]");

    public enum JumpEnum {
        USER_PACT(3, "用户协议"),
        PRO_PACT(4, "隐私政策"),
        USER_INFO_MANIFEST(5, "个人信息清单"),
        THREED_SDK_MANIFEST(6, "第三方SDK目录清单"),
        CHILD_PACT(7, "儿童隐私政策");

        private final int type;
        private final String desc;

        JumpEnum(int type, String desc) {
            this.type = type;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        /** The page of that type, or null. */
        public static JumpEnum getType(int type) {
            for (JumpEnum jumpEnum : values()) {
                if (jumpEnum.type == type) {
                    return jumpEnum;
                }
            }
            return null;
        }
    }

    public static String getProTocolUrl(int jumpType) {
        // Example: type 4 gives BASE_URL followed by protocol/4.
        return ApiConfig.BASE_URL + "protocol/" + jumpType;
    }

    /**
     * The text without its tags; each tagged label in the given colour opens its protocol page.
     */
    public static CharSequence getRichText(Context context, String text, boolean underline, int colorRes) {
        int color = context.getColor(colorRes);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = JUMP.matcher(text);
        int last = 0;
        while (matcher.find()) {
            builder.append(text, last, matcher.start());
            // A digit run too large for int makes parseInt throw NumberFormatException.
            int jumpType = Integer.parseInt(matcher.group(1));
            int start = builder.length();
            builder.append(matcher.group(2));
            // The span range is taken in the builder, where the tags are already gone, so
            // a[jump=3]X[/jump]b becomes aXb with the span on 1 to 2.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ARouter.getInstance().build("/app/protocol_activity")
                            .withInt("jumpType", jumpType).navigation(widget.getContext());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint paint) {
                    // Replaces the default link look, so the label takes the colour resolved once
                    // above and is underlined only when asked.
                    paint.setColor(color);
                    paint.setUnderlineText(underline);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        // Copies the tail after the last tag; with no tags the whole text comes back unstyled.
        builder.append(text, last, text.length());
        return builder;
    }
}
