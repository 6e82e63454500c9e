/*
 * Binds two kinds of rows in one list: comment rows and tag-rating rows. The adapter picks the
 * layout for each row from the item's getItemType. The two beans in CommentListData return one of
 * the constants declared here, and addItemType maps each constant to a layout.
 */
package com.lorvevel.heyni.teacher.main.teacher.comment;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nex3z.flowlayout.FlowLayout;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.utils.GlideUtil;

import java.util.List;

public class CommentListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each constant must equal the value a bean's getItemType returns, and it must be registered
     * with addItemType to have a layout.
     */
    public static final int TYPE_CONTENT = 0x0202;
    public static final int TYPE_TAG = 0x0203;

    private Context context;

    public CommentListAdapter(@Nullable List<MultiItemEntity> data, Context context) {
        super(data);

        addItemType(TYPE_TAG, R.layout.item_comment_header);
        addItemType(TYPE_CONTENT, R.layout.item_comment_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The holder's view type comes from the item's getItemType, so each cast below matches the
        // bean class that returned that constant.
        switch (helper.getItemViewType()) {
            case TYPE_CONTENT:
                CommentListData.CommentBean commentBean = (CommentListData.CommentBean) item;
                ImageView avatar = helper.getView(R.id.comment_avatar);
                GlideUtil.getInstance().loadCircleImageHeader(context, avatar, commentBean.logo);
                helper.setText(R.id.comment_time, commentBean.created_at);
                helper.setText(R.id.comment_author, commentBean.student_name);
                // Concatenation prints the double, so 4.0 stars is shown as "4.0".
                helper.setText(R.id.comment_star, "" + commentBean.stars);
                // Null or empty other_content hides the content view, and the else branch shows it
                // again. A recycled row therefore never keeps the visibility or text of an earlier
                // comment.
                if (TextUtils.isEmpty(commentBean.other_content)) {
                    helper.setVisible(R.id.comment_content, false);
                } else {
                    helper.setVisible(R.id.comment_content, true);
                    helper.setText(R.id.comment_content, commentBean.other_content);
                }
                FlowLayout flowLayout = helper.getView(R.id.comment_flowlayout);
                // Holders are reused, so the old tags are removed first; otherwise a row would
                // keep the previous comment's tags. A comment with 3 labels then shows exactly 3
                // tag views.
                flowLayout.removeAllViews();
                for (int i = 0; i < commentBean.label_text.size(); i++) {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_comment_tag, null);
                    textView.setText(commentBean.label_text.get(i));
                    flowLayout.addView(textView);
                }
                break;
            case TYPE_TAG:
                CommentListData.TagsBean tagsBean = (CommentListData.TagsBean) item;
                helper.setText(R.id.comment_tag, tagsBean.name);
                // Fills the rating bar on a 5-star scale; for example, 4.5 fills four and a half
                // of the five stars.
                helper.setRating(R.id.rb, (float) tagsBean.stars, 5);
                break;
        }
    }
}
