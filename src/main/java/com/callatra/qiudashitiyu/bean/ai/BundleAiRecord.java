/*
 * Carries one record of an AI and a league for a month, with three int counts, between Android
 * components through a Parcel. writeToParcel writes all eight fields in a fixed order. CREATOR
 * builds new instances with the Parcel constructor, and readFromParcel refills an existing one;
 * both read in that same order, so adding or reordering a field means changing all three together.
 */
package com.callatra.qiudashitiyu.bean.ai;

import android.os.Parcel;
import android.os.Parcelable;

public class BundleAiRecord implements Parcelable {
    public int aiId;

    public String aiName;

    public int leagueId;

    public String leagueName;

    public String month;

    public int total;

    public int red;

    public int race;

    public BundleAiRecord() {

    }

    /**
     * Overwrites every field of this instance, starting at the Parcel's current read position;
     * reading in any order other than writeToParcel's would shift values into the wrong fields.
     */
    public void readFromParcel(Parcel reader) {
        aiId = reader.readInt();
        aiName = reader.readString();
        leagueId = reader.readInt();
        leagueName = reader.readString();
        month = reader.readString();
        total = reader.readInt();
        red = reader.readInt();
        race = reader.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.aiId);
        dest.writeString(this.aiName);
        dest.writeInt(this.leagueId);
        dest.writeString(this.leagueName);
        dest.writeString(this.month);
        dest.writeInt(this.total);
        dest.writeInt(this.red);
        dest.writeInt(this.race);
    }

    public static final Creator<BundleAiRecord> CREATOR = new Creator<BundleAiRecord>() {
        @Override
        public BundleAiRecord createFromParcel(Parcel source) {
            return new BundleAiRecord(source);
        }

        @Override
        public BundleAiRecord[] newArray(int size) {
            return new BundleAiRecord[size];
        }
    };

    protected BundleAiRecord(Parcel in) {
        this.aiId = in.readInt();
        this.aiName = in.readString();
        this.leagueId = in.readInt();
        this.leagueName = in.readString();
        this.month = in.readString();
        this.total = in.readInt();
        this.red = in.readInt();
        this.race = in.readInt();
    }
}
