/*
 * Models a league expert ranking response: a numeric code, a message and a list of
 * LeagueExpertRank entries. Each entry is Parcelable. It writes its nine fields to a Parcel in a
 * fixed order, and its Parcel constructor reads them back in that same order. CREATOR rebuilds
 * single entries or arrays from a Parcel. The outer bean itself is not Parcelable, so only
 * individual entries, or collections of them, can travel through a Parcel.
 */
package com.callatra.qiudashitiyu.bean.special;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeagueExpertRankResultBean {


    private int code;
    private List<LeagueExpertRank> data;

    private String message;

    public int getCode() {
        return code;
    }

    public List<LeagueExpertRank> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<LeagueExpertRank> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * One ranked expert within a league. ExpertRankActivity reads its id and follow flag, and
     * flips that flag in place when a follow state changes.
     */
    public static class LeagueExpertRank implements Parcelable {

        /**
         * league_id is read and written as a long while expert_id is an int, so the Parcel calls
         * on both sides must keep these widths matched.
         */
        private long league_id;
        private int expert_id;
        private String expert_name;
        private int max_bet_record_v2;
        private String headimgurl;
        private int league_count;
        private String hitRate;
        /**
         * ExpertRankActivity treats 1 as followed and every other value as not followed, and only
         * ever writes back 0 or 1.
         */
        private int isFollowExpert;
        private int rank;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side without the other shifts every later read and yields
         * wrong values.
         */
        protected LeagueExpertRank(Parcel in) {
            league_id = in.readLong();
            expert_id = in.readInt();
            expert_name = in.readString();
            max_bet_record_v2 = in.readInt();
            headimgurl = in.readString();
            league_count = in.readInt();
            hitRate = in.readString();
            isFollowExpert = in.readInt();
            rank = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(league_id);
            dest.writeInt(expert_id);
            dest.writeString(expert_name);
            dest.writeInt(max_bet_record_v2);
            dest.writeString(headimgurl);
            dest.writeInt(league_count);
            dest.writeString(hitRate);
            dest.writeInt(isFollowExpert);
            dest.writeInt(rank);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        /**
         * newArray only allocates a null-filled array of the requested size; createFromParcel
         * builds each entry through the protected constructor.
         */
        public static final Creator<LeagueExpertRank> CREATOR = new Creator<LeagueExpertRank>() {
            @Override
            public LeagueExpertRank createFromParcel(Parcel in) {
                return new LeagueExpertRank(in);
            }

            @Override
            public LeagueExpertRank[] newArray(int size) {
                return new LeagueExpertRank[size];
            }
        };

        public int getExpert_id() {
            return expert_id;
        }

        public String getExpert_name() {
            return expert_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getHitRate() {
            return hitRate;
        }

        public int getIsFollowExpert() {
            return isFollowExpert;
        }

        public int getLeague_count() {
            return league_count;
        }

        public long getLeague_id() {
            return league_id;
        }

        public int getMax_bet_record_v2() {
            return max_bet_record_v2;
        }

        public int getRank() {
            return rank;
        }

        public void setExpert_id(int expert_id) {
            this.expert_id = expert_id;
        }

        public void setExpert_name(String expert_name) {
            this.expert_name = expert_name;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setHitRate(String hitRate) {
            this.hitRate = hitRate;
        }

        public void setIsFollowExpert(int isFollowExpert) {
            this.isFollowExpert = isFollowExpert;
        }

        public void setLeague_count(int league_count) {
            this.league_count = league_count;
        }

        public void setLeague_id(long league_id) {
            this.league_id = league_id;
        }

        public void setMax_bet_record_v2(int max_bet_record_v2) {
            this.max_bet_record_v2 = max_bet_record_v2;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

    }
}
