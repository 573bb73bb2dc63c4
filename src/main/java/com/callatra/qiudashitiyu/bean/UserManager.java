/*
 * Process-wide singleton that caches user and app settings in memory and persists them as JSON
 * strings through SPUtils and GsonUtils in two preference files: sp_user_info for per-user data
 * and sp_other_info for app-wide configuration. Each getter returns its cached field if one is
 * set; otherwise it parses the stored JSON and falls back to a new default object when parsing
 * throws or yields null. Getters never store what they parse; only the update and set methods fill
 * the fields, writing the preference first and then reloading. cleanUserInfo wipes only
 * sp_user_info and the matching fields, so app-wide settings survive it.
 */
package com.callatra.qiudashitiyu.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.callatra.qiudashitiyu.bean.chat.FriendListBean;
import com.callatra.qiudashitiyu.bean.match.MatchTipConfig;
import com.callatra.qiudashitiyu.bean.news.NewsTabResultBean;
import com.callatra.qiudashitiyu.bean.special.LeagueTabResultBean;

import java.util.ArrayList;
import java.util.List;

public class UserManager {
    private static UserManager mUserManage;
    /**
     * A null cache field means the matching getter reads preferences on every call; each getter
     * keeps doing so until an update method assigns the field.
     */
    private UserInfo nowUserInfo = null;
    private PushConfigInfo nowPushConfigInfo = null;
    //比分配置
    private MatchTipConfig footballMatchTipConfig = null;
    private MatchTipConfig basketballMatchTipConfig = null;
    //赛事Tab
    private TabListResultBean tabList = null;
    //资讯Tab
    private NewsTabResultBean newsTabList = null;
    //专题Tab
    private LeagueTabResultBean leagueTabResultBean = null;
    //好友列表
    private FriendListBean friendListBean = null;
    /**
     * Boolean wrappers so that null can mean not yet loaded; isCanPay and isDisplay fill them on
     * first read, and setCanPay and setDisplay overwrite them.
     */
    private Boolean canPay;
    private Boolean display;


    //跟赛列表
    private List<String> footballFollowMatch = null;
    /**
     * Follow lists hold match ids and live in sp_user_info, so cleanUserInfo drops them along with
     * the profile.
     */
    private List<String> basketballFollowMatch = null;

    /**
     * Checks for null both before and inside the lock, so only the first callers contend for it
     * and later calls return the existing instance directly.
     */
    public static UserManager getInstence() {
        if (mUserManage == null) {
            synchronized (UserManager.class) {
                if (mUserManage == null) {
                    mUserManage = new UserManager();
                }
            }
        }
        return mUserManage;
    }

    //清除用户信息
    public void cleanUserInfo() {
        //清除SP
        SPUtils.getInstance("sp_user_info").clear(true);
        //清除内存
        nowUserInfo = null;
        // Only user-scoped caches are reset; the tab lists, match tip configs, canPay and display
        // remain in memory and in sp_other_info. Clearing sp_user_info also removes head_token, so
        // userIsLogin turns false, and both follow-dialog flags go back to false.
        nowPushConfigInfo = null;
        friendListBean = null;
        footballFollowMatch = null;
        basketballFollowMatch = null;
    }


    //篮球比分通知配置，未缓存时每次从SP读取
    public MatchTipConfig getBasketballConfigInfo() {
        // Reads into a local that shadows the field and never writes it back, so until
        // updateBasketballMatchTipConfig fills the field, every call parses the preference again
        // and returns a new object. Changes made to that object are lost unless it is passed to
        // the update method.
        MatchTipConfig basketballMatchTipConfig = this.basketballMatchTipConfig;
        if (basketballMatchTipConfig == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_other_info").getString("basketball_match_tip_config");
                basketballMatchTipConfig = GsonUtils.fromJson(userInfo,MatchTipConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                basketballMatchTipConfig = null;
            }
            // Reached when nothing parseable is stored; the default gets empty RedNotice and
            // GoalNotice objects so that both sub-objects are non-null for callers.
            if (basketballMatchTipConfig == null) {
                //创建数据
                basketballMatchTipConfig = new MatchTipConfig();
                MatchTipConfig.GoalNotice goalNotice = new MatchTipConfig.GoalNotice();
                basketballMatchTipConfig.setRed_notice(new MatchTipConfig.RedNotice());
                basketballMatchTipConfig.setGoal_notice(goalNotice);
            }
        }
        return basketballMatchTipConfig;
    }

    //篮球收藏列表    赛事Id
    public List<String> getBasketballFollowMatch() {
        List<String> basketballFollowMatch = this.basketballFollowMatch;
        if (basketballFollowMatch == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_user_info").getString("basketball_follow_match");
                // Parsed with the raw List class, so element types come from the JSON values
                // themselves rather than from the List<String> declaration.
                basketballFollowMatch = GsonUtils.fromJson(userInfo,List.class);
            } catch (Exception e) {
                e.printStackTrace();
                basketballFollowMatch = null;
            }
            // An empty ArrayList when nothing is stored, so callers can add to it; additions
            // persist only through updateBasketballFollowList.
            if (basketballFollowMatch == null) {
                //创建数据
                basketballFollowMatch = new ArrayList<>();
            }
        }
        return basketballFollowMatch;
    }

    //足球比分通知配置
    public MatchTipConfig getFootballConfigInfo() {
        // Same lookup as the basketball config, under football_match_tip_config; the default built
        // below is likewise not cached.
        MatchTipConfig footballMatchTipConfig = this.footballMatchTipConfig;
        if (footballMatchTipConfig == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_other_info").getString("football_match_tip_config");
                footballMatchTipConfig = GsonUtils.fromJson(userInfo,MatchTipConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
                footballMatchTipConfig = null;
            }
            if (footballMatchTipConfig == null) {
                //创建数据
                footballMatchTipConfig = new MatchTipConfig();
                MatchTipConfig.GoalNotice goalNotice = new MatchTipConfig.GoalNotice();
                footballMatchTipConfig.setRed_notice(new MatchTipConfig.RedNotice());
                footballMatchTipConfig.setGoal_notice(goalNotice);
            }
        }
        return footballMatchTipConfig;
    }

    //足球收藏列表    赛事Id
    public List<String> getFootballFollowMatch() {
        List<String> footballFollowMatch = this.footballFollowMatch;
        if (footballFollowMatch == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_user_info").getString("football_follow_match");
                footballFollowMatch = GsonUtils.fromJson(userInfo,List.class);
            } catch (Exception e) {
                e.printStackTrace();
                footballFollowMatch = null;
            }
            if (footballFollowMatch == null) {
                //创建数据
                footballFollowMatch = new ArrayList<>();
            }
        }
        return footballFollowMatch;
    }

    //好友列表
    public FriendListBean getFriendList() {
        // The friend list lives in sp_user_info, so it is cleared by cleanUserInfo; an empty
        // FriendListBean is returned when none is stored.
        FriendListBean friendListBean = this.friendListBean;
        if (friendListBean == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_user_info").getString("friend_list");
                friendListBean = GsonUtils.fromJson(userInfo,FriendListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                friendListBean = null;
            }
            if (friendListBean == null) {
                //无好友，创建数据
                friendListBean = new FriendListBean();
            }
        }
        return friendListBean;
    }

    //专题Tab
    public LeagueTabResultBean getLeagueTabListConfig() {
        // The league, news and match tab getters follow the same read, parse and default steps
        // against sp_other_info, each under its own key.
        LeagueTabResultBean leagueTabResultBean = this.leagueTabResultBean;
        if (leagueTabResultBean == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_other_info").getString("league_tab_list");
                leagueTabResultBean = GsonUtils.fromJson(userInfo,LeagueTabResultBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                leagueTabResultBean = null;
            }
            if (leagueTabResultBean == null) {
                //创建数据
                leagueTabResultBean = new LeagueTabResultBean();
            }
        }
        return leagueTabResultBean;
    }

    //资讯Tab
    public NewsTabResultBean getNewsTabListConfig() {
        NewsTabResultBean newsTabList = this.newsTabList;
        if (newsTabList == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_other_info").getString("news_tab_list");
                newsTabList = GsonUtils.fromJson(userInfo,NewsTabResultBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                newsTabList = null;
            }
            if (newsTabList == null) {
                //创建数据
                newsTabList = new NewsTabResultBean();
            }
        }
        return newsTabList;
    }

    // 赛事Tab
    public TabListResultBean getTabListConfig() {
        // Unlike the other tab lists, this cache is filled directly with the object given to
        // updateTabList, so after an update this method returns that same instance.
        TabListResultBean tabList = this.tabList;
        if (tabList == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_other_info").getString("tab_list");
                tabList = GsonUtils.fromJson(userInfo,TabListResultBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                tabList = null;
            }
            if (tabList == null) {
                //创建数据
                tabList = new TabListResultBean();
            }
        }
        return tabList;
    }

    //判断用户是否登录
    public boolean userIsLogin() {
        // Login depends only on a non-empty head_token in sp_user_info, which this class never
        // writes. getUserInfo cannot stand in for this check because it always returns an object.
        String loginString = SPUtils.getInstance("sp_user_info").getString("head_token");
        return !TextUtils.isEmpty(loginString);
    }


    public UserInfo getUserInfo() {
        // Falls back to an anonymous UserInfo with zero ids and an empty nick_name, never null, so
        // a non-null result does not mean the user is logged in.
        UserInfo nowUserInfo = this.nowUserInfo;
        if (nowUserInfo == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_user_info").getString("user_info");
                nowUserInfo = GsonUtils.fromJson(userInfo,UserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                nowUserInfo = null;
            }
            if (nowUserInfo == null) {
                //创建匿名用户
                nowUserInfo = new UserInfo();
            }
        }
        return nowUserInfo;
    }

    public PushConfigInfo getUserPushConfigInfo() {
        PushConfigInfo nowPushConfigInfo = this.nowPushConfigInfo;
        if (nowPushConfigInfo == null) {
            try {
                String userInfo = SPUtils.getInstance("sp_user_info").getString("push_config");
                nowPushConfigInfo = GsonUtils.fromJson(userInfo,PushConfigInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
                nowPushConfigInfo = null;
            }
            if (nowPushConfigInfo == null) {
                //创建数据
                nowPushConfigInfo = new PushConfigInfo();
            }
        }
        return nowPushConfigInfo;
    }

    public boolean isAgreedPrivacyPolicy() {
        // Read straight from preferences on each call with no cache; SPUtils returns false when
        // the key was never stored.
        return SPUtils.getInstance("sp_other_info").getBoolean("privacy_policy");
    }

    public boolean isDisplay() {
        // Loaded once; if the read throws, the field stays null, the method returns false and the
        // next call retries.
        if (display == null) {
            try {
                display = SPUtils.getInstance("sp_other_info").getBoolean("KEY_DISPLAY");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return display != null && display;
    }

    public boolean isCanPay() {
        // Same load-once rule as isDisplay, under KEY_CAN_PAY.
        if (canPay == null) {
            try {
                canPay =  SPUtils.getInstance("sp_other_info").getBoolean("KEY_CAN_PAY");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return canPay != null && canPay;
    }

    public void updateUserInfo(UserInfo userInfo) {
        // Writes the JSON first and then clears the cache so that getUserInfo really re-reads;
        // without the null assignment it would return the old cached object. The cache ends up
        // holding a copy parsed from the stored JSON, not the instance passed in.
        SPUtils.getInstance("sp_user_info").put("user_info", GsonUtils.toJson(userInfo));

        //更新内存
        nowUserInfo = null;
        nowUserInfo = getUserInfo();
    }

    public void updateFriendList(FriendListBean friendListBean) {
        // Same write-then-reload sequence as updateUserInfo, so later edits to the passed object
        // do not reach the cache.
        SPUtils.getInstance("sp_user_info").put("friend_list", GsonUtils.toJson(friendListBean));

        //更新内存
        this.friendListBean = null;
        this.friendListBean = getFriendList();
    }

    public void updatePushConfigInfo(PushConfigInfo pushConfigInfo) {
        SPUtils.getInstance("sp_user_info").put("push_config", GsonUtils.toJson(pushConfigInfo));

        //更新内存
        nowPushConfigInfo = null;
        nowPushConfigInfo = getUserPushConfigInfo();
    }

    //赛事Tab
    public void updateTabList(TabListResultBean tabList) {
        // Stores the JSON and then caches the given object itself, so later edits to it appear
        // through getTabListConfig but reach sp_other_info only on another updateTabList call.
        SPUtils.getInstance("sp_other_info").put("tab_list", GsonUtils.toJson(tabList));

        //更新内存
        this.tabList = tabList;
    }

    //资讯Tab
    public void updateNewsTabList(NewsTabResultBean newsTabList) {
        SPUtils.getInstance("sp_other_info").put("news_tab_list", GsonUtils.toJson(newsTabList));

        //更新内存
        this.newsTabList = null;
        this.newsTabList = getNewsTabListConfig();
    }

    //专题Tab
    public void updateLeagueTabList(LeagueTabResultBean leagueTabResultBean) {
        SPUtils.getInstance("sp_other_info").put("league_tab_list", GsonUtils.toJson(leagueTabResultBean));

        //更新内存
        this.leagueTabResultBean = null;
        this.leagueTabResultBean = getLeagueTabListConfig();
    }

    //足球跟赛列表
    public void updateFootballFollowList(List<String> followMatchIds) {
        // Reloads through getFootballFollowMatch, so the cache holds a parsed copy, or an empty
        // list if the stored JSON does not parse to a list.
        SPUtils.getInstance("sp_user_info").put("football_follow_match", GsonUtils.toJson(followMatchIds));

        //更新内存
        footballFollowMatch = null;
        footballFollowMatch = getFootballFollowMatch();
    }

    //足球比分配置
    public void updateFootballMatchTipConfig(MatchTipConfig matchTipConfig) {
        // Stored in sp_other_info, so the football notification config outlives cleanUserInfo; the
        // reload keeps a parsed copy in the cache.
        SPUtils.getInstance("sp_other_info").put("football_match_tip_config", GsonUtils.toJson(matchTipConfig));

        //更新内存
        footballMatchTipConfig = null;
        footballMatchTipConfig = getFootballConfigInfo();
    }

    //篮球跟赛列表
    public void updateBasketballFollowList(List<String> followMatchIds) {
        SPUtils.getInstance("sp_user_info").put("basketball_follow_match", GsonUtils.toJson(followMatchIds));

        //更新内存
        basketballFollowMatch = null;
        basketballFollowMatch = getBasketballFollowMatch();
    }

    //篮球比分通知配置
    public void updateBasketballMatchTipConfig(MatchTipConfig matchTipConfig) {
        // Same as the football config, under basketball_match_tip_config; it also survives
        // cleanUserInfo.
        SPUtils.getInstance("sp_other_info").put("basketball_match_tip_config", GsonUtils.toJson(matchTipConfig));

        //更新内存
        basketballMatchTipConfig = null;
        basketballMatchTipConfig = getBasketballConfigInfo();
    }

    //获取是否显示专家跟单对话框
    public boolean isShowFollowExpertDialog() {
        // Not cached; false until setFollowExpertDialogState stores a value, and reset by
        // cleanUserInfo because the flag lives in sp_user_info.
        return SPUtils.getInstance("sp_user_info").getBoolean("KEY_SHOW_FOLLOW_EXPERT_DIALOG");
    }

    //设置是否显示专家跟单对话框
    public void setFollowExpertDialogState(boolean isShow) {
        SPUtils.getInstance("sp_user_info").put("KEY_SHOW_FOLLOW_EXPERT_DIALOG",isShow);
    }

    public void setCanPay(boolean canPay) {
        // Updates the cache before the preference, so isCanPay reflects the new value immediately
        // and never re-reads it.
        this.canPay = canPay;
        SPUtils.getInstance("sp_other_info").put("KEY_CAN_PAY",canPay);
    }

    public void setDisplay(boolean display) {
        this.display = display;
        SPUtils.getInstance("sp_other_info").put("KEY_DISPLAY",display);
    }

    // 是否显示跟赛对话框
    public boolean isShowFollowMatchDialog() {
        // Like the expert-dialog flag: read uncached from sp_user_info, false when unset, and
        // cleared by cleanUserInfo.
        return SPUtils.getInstance("sp_user_info").getBoolean("KEY_SHOW_FOLLOW_MATCH_DIALOG");
    }

    // 设置是否显示跟赛对话框
    public void setFollowMatchDialogState(boolean isShow) {
        SPUtils.getInstance("sp_user_info").put("KEY_SHOW_FOLLOW_MATCH_DIALOG",isShow);
    }

}
