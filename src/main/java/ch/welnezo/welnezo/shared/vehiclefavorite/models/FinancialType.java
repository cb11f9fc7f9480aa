package ch.welnezo.welnezo.shared.vehiclefavorite.models;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a financing offer (API values 1 and 2).
 */
public enum FinancialType {
    @SerializedName("1") Credit,
    @SerializedName("2") Leasing
}
