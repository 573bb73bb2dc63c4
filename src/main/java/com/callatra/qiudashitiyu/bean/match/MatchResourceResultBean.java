package com.callatra.qiudashitiyu.bean.match;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of the match resource list: {code, msg, data:{list:[Match]}}, each match with its
 * resources. The list shows matches (item type 1) followed by their resources (item type 2).
 */
public class MatchResourceResultBean {
    public int code;
    public String msg;
    public MatchResourceBean data;

    public static class MatchResourceBean {
        public List<Match> list;

        public static class Match implements MultiItemEntity {
            public String match_num;
            public String league_name;
            public String league_color;
            public String date;
            public String host_team;
            public String guest_team;
            public int resource_count;
            public List<Resource> resourceList;

            @Override
            public int getItemType() {
                return 1;
            }

            public static class Resource implements MultiItemEntity {
                public int resource_id;
                public String title;
                public String recent_record;

                @Override
                public int getItemType() {
                    return 2;
                }
            }
        }
    }
}
