/*
 * Shows a list of strings as a dialog pinned to the bottom of the screen, full width and as tall
 * as its content, and reports the tapped string to a listener. The caller passes the list with
 * setDataList and the listener with setSelectListener before the dialog shows. onCreateView builds
 * the adapter from whatever list is held at that moment, and onItemClick looks the tapped row up
 * in that same list. Tapping a row or the cancel text closes the dialog.
 */
package com.lorvevel.heyni.teacher.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvevel.heyni.teacher.R;

import java.util.List;

public class BaseListDialog extends DialogFragment implements BaseQuickAdapter.OnItemClickListener
{
    public static int DATA_TYPE = 0;

    Unbinder unbinder;

    private OnListSelectListener selectListener;
    @BindView(R.id.base_dialog_cancel)
    TextView baseDialogCancel;
    @BindView(R.id.base_dialog_title)
    TextView baseDialogTitle;
    @BindView(R.id.dialog_recycler)
    RecyclerView dialogRecycler;

    private DialogListAdapter adapter;
    private List<String> dataList;

    public BaseListDialog()
    {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The BottomPhotoDialog theme is applied in onCreate because DialogFragment reads the
        // style only when it creates the dialog, which happens after this.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomPhotoDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_list, container, false);
        // Binding fills the three @BindView fields from the inflated layout, and the returned
        // Unbinder is kept so that onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);


        dialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        baseDialogCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });

        // A null list gives an adapter with no rows, and a setDataList call made after this point
        // does not reach this adapter.
        adapter = new DialogListAdapter(getContext(), dataList);
        dialogRecycler.setAdapter(adapter);


        if (dataList != null)
        {
            adapter.setNewData(dataList);
        }
        adapter.setOnItemClickListener(this);

        return view;
    }

    public void setDataList(List<String> dataList)
    {
        this.dataList = dataList;

    }

    @Override
    public void onStart()
    {
        super.onStart();
        // This runs on every start, so the window layout below is applied again each time the
        // dialog becomes visible.
        initParams();
    }

    private void initParams()
    {
        Window window = getDialog().getWindow();
        if (window != null)
        {//设置背景色透明度，位置和大小
            WindowManager.LayoutParams lp = window.getAttributes();
            // dimAmount ranges from 0 (no dimming) to 1 (fully dark), so 0.3 darkens the screen
            // behind the dialog lightly.
            lp.dimAmount = 0.3f;
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCancelable(true);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // This clears the bound view fields, so they are null from here until the next
        // onCreateView.
        unbinder.unbind();
    }

    public interface OnListSelectListener
    {
        void onSelect(String item, int id);
    }

    public void setSelectListener(OnListSelectListener selectListener)
    {
        this.selectListener = selectListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The string is read from dataList by adapter position, and the id passed is always 0.
        // selectListener must be set by now, because it is called without a null check.
        dismiss();
        selectListener.onSelect(dataList.get(position), 0);
    }
}
