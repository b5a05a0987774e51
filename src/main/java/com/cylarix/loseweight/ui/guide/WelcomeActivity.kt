/*
 * Shows the guide's welcome screen, and all of its setup happens in initView. It logs a show event
 * and rebuilds the HTML policy text so that its underlined spans open web pages through
 * RouterUtils. A tap on the frame layout logs a click and navigates to the guide route. The other
 * overrides only answer BaseActivity's settings queries.
 */
package com.cylarix.loseweight.ui.guide

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivityWelcomeBinding
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import ext.clicks
import ext.dp
import ext.updateMargin
import ext.visible
import app.coroutine2.AppInfo
import app.coroutine2.ClickableLinkSpan
import app.coroutine2.ViewAnimations
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/guide/welcome")
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>(), CancelAdapt {

    public override fun getLayoutId() = R.layout.activity_welcome

    override fun isLightStatusBar() = false
    override fun isBackInterceptEnabled() = true

    override fun isChildViewAdjustEnabled() = false

    override fun initView() {
        FirebaseUtils.sendEvent(context, "Guide_Welcome_Show")
        // On screens that AppInfo reports as small, the image gets 30dp side margins and the
        // policy text gets a 20dp bottom margin.
        if (AppInfo.isSmallScreen(this)) {
            mBinding.welcomeIv.updateMargin(left = dp(30), right = dp(30))
            mBinding.policyTv.updateMargin(bottom = dp(20))
        }
        // LinkMovementMethod is what lets taps reach ClickableLinkSpan, and the transparent
        // highlight hides the tint drawn on a pressed link.
        mBinding.policyTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.policyTv.highlightColor = Color.TRANSPARENT
        val sourceText = Html.fromHtml(getString(R.string.accept_policy))
        // If the parsed text is not Spannable, a plain copy with the same characters is used, so
        // span positions read from sourceText still fit it.
        val sourceSpanned =
            sourceText as? Spannable
                ?: SpannableString(sourceText.toString())
        val spans = sourceText.getSpans(0, sourceText.length, Any::class.java)
        // Underlined parts become links: the first opens the privacy policy, the others the terms of use
        spans.forEachIndexed { index, old ->
            var linkSpan: ClickableLinkSpan? = null
            when (old) {
                is UnderlineSpan -> {
                    linkSpan = ClickableLinkSpan {
                        if (index == 0) {
                            RouterUtils.loadUrl(
                                context,
                                "https://docs.example/rule/Privacy_Policy.html"
                            )
                        } else {
                            RouterUtils.loadUrl(
                                context,
                                "https://docs.example/rule/Terms_Of_Use.html"
                            )
                        }
                    }
                }

                else -> {

                }
            }
            linkSpan?.takeIf { linkSpan != old }
                ?.let {
                    // The link takes the old span's start, end and flags, and then the underline
                    // is removed so that range carries only the link.
                    sourceSpanned.setSpan(
                        linkSpan,
                        sourceText.getSpanStart(old),
                        sourceText.getSpanEnd(old),
                        sourceText.getSpanFlags(old),
                    )
                    sourceSpanned.removeSpan(old)
                }
        }
        mBinding.policyTv.text = sourceSpanned
        mBinding.answerTv.text = Html.fromHtml(getString(R.string.welcome_desc))
        // coachTv is shown only when it already holds text, since nothing in this method sets it.
        mBinding.coachTv.visible(mBinding.coachTv.text.isNullOrEmpty().not())
        mBinding.frameLayout.clicks {
            // Logging and navigation run inside bounceAnimation's callback rather than directly on
            // the click.
            ViewAnimations.bounceAnimation(it) {
                FirebaseUtils.sendEvent(context, "Guide_Welcome_Btn_Click")
                RouterUtils.navigation("/guide/guide")
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
