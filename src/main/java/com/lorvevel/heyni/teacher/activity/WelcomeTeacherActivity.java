/*
 * Teacher guide of four pages in a ViewPager, each an image with title, description and content
 * text. The single next button moves forward one page at a time. On page 3, the last, it reports
 * to the server through readGuide and closes on success. Back closes without reporting. The pager
 * adapter works as in WelcomeActivity, holding one prebuilt view per page.
 */
package com.lorvevel.heyni.teacher.activity;

import android.content.Context;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.entity.IsOk;
import com.lorvevel.heyni.teacher.net.api.BaseObserver;
import com.lorvevel.heyni.teacher.net.httpdata.HttpData;
import com.lorvevel.heyni.teacher.utils.GlideUtil;
import com.lorvevel.heyni.teacher.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 老师端（或学生端）的第一次使用欢迎页面
 */


public class WelcomeTeacherActivity extends BaseActivity {
    @BindView(R.id.welcome_viewpager)
    ViewPager viewPager;
    @BindView(R.id.next)
    Button button;
    /**
     * Four images give four pages with indices 0 to 3; the value 3 in onViewClicked and
     * onPageSelected is the last index.
     */
    int[] imageRes = new int[]{R.drawable.teacher_guide1, R.drawable.teacher_guide2, R.drawable.teacher_guide3,R.drawable.teacher_guide4};
    List<View> mDatas;
    String[] titleArray;
    String[] titleDesc;
    String[] titleContent;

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
        setContentView(R.layout.aty_welcome_teacher);
        Locale curLocale = Locale.getDefault();
        LogUtil.e("asker","获取的语言"+curLocale.getLanguage());
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initLogic() {
        // These arrays are read by page index, so each needs at least four entries; a shorter
        // array throws ArrayIndexOutOfBoundsException in the loop below.
        titleArray = getResources().getStringArray(R.array.guideTitle);
        titleContent = getResources().getStringArray(R.array.guideContent);
        titleDesc = getResources().getStringArray(R.array.guideDesc);
        mDatas = new ArrayList<>();
        // Page i takes its image and all three texts from index i; for example, page 1 uses
        // teacher_guide2 with the second entry of each array.
        for (int i = 0; i < imageRes.length; i++) {
            View itemView = View.inflate(context, R.layout.item_welcome_teacher, null);
            ImageView imageView = itemView.findViewById(R.id.item_image);
            TextView itemTitle = itemView.findViewById(R.id.item_title);
            itemTitle.setText(titleArray[i]);
            TextView itemDesc = itemView.findViewById(R.id.item_desc);
            itemDesc.setText(titleDesc[i]);
            TextView itemContent = itemView.findViewById(R.id.item_content);
            itemContent.setText(titleContent[i]);
            GlideUtil.getInstance().loadImage(context, imageView, imageRes[i], false);
            mDatas.add(itemView);
        }
        initAdapter();
    }

    @OnClick({R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                // On the last page the button submits instead of moving; on pages 0 to 2 it goes
                // forward one page.
                if(viewPager.getCurrentItem()==3){
                    submitReadGuide();
                }else{
                    MoveNext();
                }
                break;
        }
    }

    /**
     * 移动到下一个
     */
    public void MoveNext() {
        // Called only below the last page, so current + 1 stays within 0 to 3.
        viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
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
                // On the last page the button reads begin_use, matching the submit branch in
                // onViewClicked; the other pages read guide_next.
                if (position == 3) {
                    button.setText(R.string.begin_use);
                } else {
                    button.setText(R.string.guide_next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes without calling readGuide, so the server is not told the guide was read.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 提交已读的操作
     */
    private void submitReadGuide(){
        // Finishes only on success; on failure the BaseObserver handling runs and the guide stays
        // on its last page, where the button can be pressed again.
        HttpData.getInstance().readGuide(new BaseObserver<IsOk>(context) {
            @Override
            public void onSuccess(IsOk isOk) {
                finish();
            }
        });
    }

    /**
     * Same prebuilt-view adapter as in WelcomeActivity: views are added on instantiateItem,
     * matched by equals and removed on destroyItem.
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
