/*
 * Extensions on TextView that rewrite spans in its current text: one swaps URL links for spans
 * that report clicks to a caller's block, the other colors annotated parts of a string resource.
 */
package com.telvedex.app.android.core.framework.view.helpers

import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import com.telvedex.app.android.core.framework.text.ClickableUrlSpan

fun TextView.makeURLSpansObservable(block: (View, ClickableUrlSpan) -> Unit) {
    // Spans are swapped in place, so the text must already be Spannable; plain String or
    // SpannedString text fails this cast.
    val spannable = this.text as Spannable

    spannable
      .getSpans(0, spannable.length, URLSpan::class.java)
      .forEach { urlSpan ->
          val start = spannable.getSpanStart(urlSpan)
          val end = spannable.getSpanEnd(urlSpan)
          val flags = spannable.getSpanFlags(urlSpan)
          val url = urlSpan.url

          val clickableUrlSpan = ClickableUrlSpan(url, object : ClickableUrlSpan.ClickListener {
              override fun onLinkClick(v: View, span: ClickableUrlSpan) = block(v, span)
          })

          // The replacement keeps the original start, end and flags, so it covers the same
          // characters; getSpans returned an array, so removing spans inside the loop does not
          // disturb it.
          spannable.removeSpan(urlSpan)
          spannable.setSpan(clickableUrlSpan, start, end, flags)
      }
}

/**
 * Sets the text from [resId] and colors every portion tagged with an Annotation of key "type" and value
 * "color_emphasis" with the matching entry of [colors], in order of appearance.
 */
fun TextView.setColoredText(resId: Int, @ColorRes vararg colors: Int) {
    this.text = resources.getText(resId)
    // The resource must carry markup such as annotation tags, otherwise getText returns a plain
    // String and this cast fails.
    val stringResource = this.text as SpannedString

    // SpannedString cannot be changed, so color spans go onto a mutable copy whose offsets match
    // the original.
    val builder = SpannableString(this.text)
    stringResource
        .getSpans(0, this.text.length, Annotation::class.java)
        .filter { annotation -> annotation.key == "type" && annotation.value == "color_emphasis" }
        .forEachIndexed { index, span ->
            val color = this.resources.getColor(colors[index])
            val colorSpan = ForegroundColorSpan(color)
            builder.setSpan(colorSpan, stringResource.getSpanStart(span), stringResource.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    this.text = builder
}
