/*
 * First-run guide of three full-screen image pages in a ViewPager; each page view is built once in
 * initLogic and handed to NormalPagerAdapter. The enter button appears when the last page is
 * selected, and the dot image follows pages 0 and 1. Skip or enter opens FirstActivity and clears
 * the show-welcome preference, so SplashActivity goes straight to FirstActivity on later starts.
 * Back closes the guide without clearing it, so it shows again.
 */
package com.lorvevel.heyni.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.data.SharedPreferencesUtil;
import com.lorvevel.heyni.teacher.main.login.FirstActivity;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 老师端（或学生端）的第一次使用欢迎页面
 */


public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.welcome_viewpager)
    ViewPager viewPager;
    @BindView(R.id.now_enter)
    Button button;
    /**
     * One page per entry; the page count and the index 2 tested in onPageSelected both follow from
     * these three images.
     */
    int[] imageRes = new int[]{R.drawable.guide_page1, R.drawable.guide_page2, R.drawable.guide_page3};
    List<View> mDatas;
    @BindView(R.id.ll_dots)
    ImageView dotsImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置全屏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature must be requested before any content view is set, so these calls come
        // before super.onCreate.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean getSwipeBackEnable() {
        return false;
    }

    @Override
    public void initIntent() {

    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.aty_welcome);
        Locale curLocale = Locale.getDefault();
        LogUtil.e("asker","获取的语言"+curLocale.getLanguage());
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initLogic() {
        // Each page view is inflated once here and kept for the activity's life; the adapter
        // attaches and detaches these same instances.
        mDatas = new ArrayList<>();
        for (int i = 0; i < imageRes.length; i++) {
            View itemView = View.inflate(context, R.layout.item_guide, null);
            ImageView imageView = itemView.findViewById(R.id.item_image);
            GlideUtil.getInstance().loadImage(context, imageView, imageRes[i], false);
            mDatas.add(itemView);
        }
        initAdapter();
    }

    /**
     * Both buttons lead to the same place.
     */
    @OnClick({R.id.skip, R.id.now_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.skip:
                //跳转到登录页面
                goNextAty();
                break;
            case R.id.now_enter:
                goNextAty();
                break;
        }
    }

    private void goNextAty() {
        Intent intent = new Intent(context, FirstActivity.class);
        startActivity(intent);
        // Setting show-welcome to false is what makes SplashActivity skip this guide on later
        // starts.
        SharedPreferencesUtil.getInstance(context).setShowWelcome(false);
        finish();
    }


    @Override
    public void initRefPush() {

    }

    private void initAdapter() {
        NormalPagerAdapter adapter = new NormalPagerAdapter(this, mDatas);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("asker","下标"+position);
                // Page 2 is the last of three: it shows the enter button and leaves the dot image
                // as it was, while pages 0 and 1 hide the button and set their own dot image.
                if (position == 2) {
                    button.setVisibility(View.VISIBLE);
                } else if (position==1){
                    button.setVisibility(View.GONE);
                    dotsImage.setImageResource(R.drawable.dot_image2);
                }else{
                    dotsImage.setImageResource(R.drawable.dot_image1);
                    button.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the guide without touching the show-welcome preference, so the guide appears
        // again on the next start.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adapter over prebuilt views. instantiateItem adds the stored view for a position and returns
     * it as the key, isViewFromObject matches by equals, and destroyItem removes it again, so a
     * view is detached before it is reattached.
     */
    public class NormalPagerAdapter extends PagerAdapter {
        private List<View> mDatas; //数据集合
        private Context mContext; //上下文

        public NormalPagerAdapter(Context context, List<View> datas) {
            mContext = context;
            mDatas = datas;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            container.addView(mDatas.get(position));
            return mDatas.get(position);
        }
    }
}
