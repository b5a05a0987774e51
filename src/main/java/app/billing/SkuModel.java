package app.billing;

import m6.i_2;

public final class SkuModel {
    public final String sku;
    public final String currency;
    public final String originalPrice;
    public final String price;
    public final float discount;
    public final int termWeeks;

    public SkuModel(String sku, String currency, String oprice, String price, float discount, int termWeeks) {
        i_2.j(sku, "sku");
        i_2.j(oprice, "oprice");
        i_2.j(price, "price");
        this.sku = sku;
        this.currency = currency;
        this.originalPrice = oprice;
        this.price = price;
        this.discount = discount;
        this.termWeeks = termWeeks;
    }

    @Override
    public final int hashCode() {
        int skuHash = sku.hashCode() * 31;
        int currencyHash = androidx.activity.result.a_2.b(currency, skuHash, 31);
        int originalPriceHash = androidx.activity.result.a_2.b(originalPrice, currencyHash, 31);
        int priceHash = androidx.activity.result.a_2.b(price, originalPriceHash, 31);
        return (Float.floatToIntBits(discount) + priceHash) * 31 + termWeeks;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.d("SkuModel(sku=").append(sku).append(", currency=").append(currency)
                .append(", oprice=").append(originalPrice).append(", price=").append(price).append(", discount=")
                .append(discount).append(", termWeeks=").append(termWeeks).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkuModel)) {
            return false;
        }
        SkuModel other = (SkuModel) o;
        if (!i_2.e(sku, other.sku)) {
            return false;
        }
        if (!i_2.e(currency, other.currency)) {
            return false;
        }
        if (!i_2.e(originalPrice, other.originalPrice)) {
            return false;
        }
        if (!i_2.e(price, other.price)) {
            return false;
        }
        if (!i_2.e(discount, other.discount)) {
            return false;
        }
        return termWeeks == other.termWeeks;
    }
}
