/*
 * Full-screen offer for one product. It asks the base class only for discountSku and, once that
 * product loads, fills in a struck-through original price and the current yearly price. Tapping
 * the background starts the purchase and immediately moves on to SubTimerActivity. The back icon
 * simply closes the screen, and both paths first call ConsUtils.discountDisplayed. onResume closes
 * the screen whenever the user is VIP or ConsUtils.discountDisplay returns false.
 */
package com.cylarix.loseweight.ui.sub

import android.content.Intent
import android.graphics.Paint
import android.view.KeyEvent
import app.billing.SkuModel
import com.cylarix.loseweight.R
import com.cylarix.loseweight.databinding.ActivityDiscountBinding
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.UserUtils
import app.util.ViewUtils
import ext.clicks

class DiscountActivity : AbsSubActivity<ActivityDiscountBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_discount
    }

    /**
     * The same id is used for the product query, for matching loaded models and for the purchase.
     */
    val discountSku = "yearly_v100_newuser_211014_39.99"

    override fun isChildViewAdjustEnabled(): Boolean {
        return false
    }

    override fun initListeners() {
        mBinding.titleBar.backIv.clicks {
            ConsUtils.discountDisplayed()
            finish()
        }

        mBinding.titleBar.rightTv.clicks {
            observePurchaseResult()
        }

        mBinding.background.clicks {
            // The purchase request is only started here; the activity finishes right after without
            // waiting for its result.
            purchaseSku(discountSku)
            ConsUtils.discountDisplayed()
            startActivity(Intent(context, SubTimerActivity::class.java))
            finish()
        }
    }

    override fun initView() {
        super.initView()
        ViewUtils.addStatusBarPadding(mBinding.titleBar)
        ViewUtils.adjustTextWidth(mBinding.userOfferTv)

        // Assigning the flags replaces every existing paint flag instead of adding strike-through
        // to them.
        mBinding.oriPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, including returns from other screens, not just on first
        // display.
        if (UserUtils.isVip() || !ConsUtils.discountDisplay()){
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Swallows the hardware back key, so only the title-bar icon or a purchase tap leaves this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    override fun getSkus(): Array<String> {
        return arrayOf(discountSku)
    }

    override fun onProductsLoaded(skuModels: List<SkuModel>) {
        for (model in skuModels) {
            // Models for other ids are ignored. With currency "$" and originalPrice 79.99, the
            // first text becomes "$79.99/" followed by the year string.
            if (discountSku == model.sku) {
                mBinding.oriPriceTv.text = "${model.currency}${model.originalPrice}/${getString(R.string.year)}"
                mBinding.priceTv.text = "${model.currency}${model.price}/${getString(R.string.year_lower)}"
            }
        }
    }
}
