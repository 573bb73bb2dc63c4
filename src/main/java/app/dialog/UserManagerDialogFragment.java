/*
 * Presents a dialog with three tabs (online audience, muted users and blacklist), each a fragment
 * created for the same room id. The room id travels in the fragment arguments, so onCreateView
 * reads it back from there rather than keeping it from the constructor. onCreateView builds the
 * tabs and the pager. onStart then makes the window transparent, full width, two thirds of the
 * screen height and anchored at the bottom.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.callatra.qiudashitiyu.R;

import java.util.ArrayList;
import java.util.List;

import app.live.room.BlackListFragment;
import app.live.room.NoSpeakingListFragment;
import app.live.room.OnlineAudienceFragment;

public class UserManagerDialogFragment extends DialogFragment {

    private String roomId;

    /**
     * The framework calls this no-argument constructor when it recreates the fragment.
     * getArguments still returns the saved Bundle in that case.
     */
    public UserManagerDialogFragment() {
    }

    public UserManagerDialogFragment(String roomId) {
        Bundle arguments = new Bundle();
        arguments.putString("roomId", roomId);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called at the start of onCreateView so the title bar is removed before the dialog's
        // content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // Kept in the arguments, so a dialog the system rebuilds keeps its room.
        roomId = getArguments().getString("roomId");
        View view = inflater.inflate(R.layout.dialog_video_living_user_manager, container);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager viewPager = view.findViewById(R.id.viewPager);

        List<Fragment> list = new ArrayList<>();
        List<String> list_title = new ArrayList<>();
        // Titles and fragments are added in the same order. The pager adapter pairs them by index,
        // so both lists must keep the same length.
        list_title.add("在线观众");
        list_title.add("禁言用户");
        list_title.add("黑名单");

        list.add(OnlineAudienceFragment.newInstance(roomId));
        list.add(NoSpeakingListFragment.newInstance(roomId));
        list.add(BlackListFragment.newInstance(roomId));

        UserManagerPagerAdapter pagerAdapter =new  UserManagerPagerAdapter(getChildFragmentManager(), list, list_title);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // destroy and recreate the fragments.
        viewPager.setOffscreenPageLimit(list.size());
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int[] displays = {0, 0};
            DisplayMetrics dm = getResources().getDisplayMetrics();
            displays[0] = dm.widthPixels; // 屏幕的宽度
            displays[1] = dm.heightPixels; // 屏幕的高度
            if (getActivity() != null) {
                WindowManager wm = getActivity().getWindowManager();
                if (wm != null) {
                    wm.getDefaultDisplay().getMetrics(dm);

                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // Integer math with the multiplication first. For example, a screen 2340
                    // pixels high gives 2340 * 2 / 3 = 1560 pixels.
                    lp.height = displays[1] * 2 / 3;
                    window.setAttributes(lp);
                    window.setWindowAnimations(R.style.bottom_in_top_out);
                }
            }
        }
    }

    /**
     * Serves the prebuilt fragments by index. getCount uses the fragment list while getPageTitle
     * indexes the title list, so the two lists must be the same size.
     */
    public static class UserManagerPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;
        private List<String> titleList;

        public UserManagerPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
            super(fm);
            this.fragmentList = fragmentList;
            this.titleList = titleList;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }
}
