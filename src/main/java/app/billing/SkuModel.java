/*
 * Immutable value holding one store product's identifier, currency, original and current price
 * strings, discount and term in weeks, with field-by-field equality, a matching hash and a
 * readable text form.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class SkuModel {
    public final String sku;
    public final String currency;
    public final String originalPrice;
    public final String price;
    public final float discount;
    public final int termWeeks;

    public SkuModel(String sku, String currency, String oprice, String price, float discount, int termWeeks) {
        // Only sku, oprice and price get a runtime null check; currency is stored as given.
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(oprice, "oprice");
        Intrinsics.checkNotNullParameter(price, "price");
        this.sku = sku;
        this.currency = currency;
        this.originalPrice = oprice;
        this.price = price;
        this.discount = discount;
        this.termWeeks = termWeeks;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order as h = h*31 + next, the scheme Kotlin data
        // classes use; int overflow simply wraps around.
        int skuHash = sku.hashCode() * 31;
        int currencyHash = (skuHash + currency.hashCode()) * 31;
        int originalPriceHash = (currencyHash + originalPrice.hashCode()) * 31;
        int priceHash = (originalPriceHash + price.hashCode()) * 31;
        // floatToIntBits hashes the float by its bit pattern, so 0.0f and -0.0f hash differently,
        // in step with Float.compare in equals.
        return (Float.floatToIntBits(discount) + priceHash) * 31 + termWeeks;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SkuModel(sku=").append(sku).append(", currency=").append(currency)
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
        if (!Intrinsics.areEqual(sku, other.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(currency, other.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(originalPrice, other.originalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which keeps equals consistent with hashCode.
        if (Float.compare(discount, other.discount) != 0) {
            return false;
        }
        return termWeeks == other.termWeeks;
    }
}
