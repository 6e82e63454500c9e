package com.netease.nim.uikit.business.recent;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase IM UIKit's RecentContactsFragment: the list of recent conversations.
 * It shows, one line each, the accounts NimUIKit.startP2PSession was asked for (held in a static
 * list), and "No conversations" when there are none; a tap opens that conversation again.
 * Code-only views.
 */
public class RecentContactsFragment extends Fragment {

    private static final List<String> CONVERSATIONS = new ArrayList<>();

    /** The conversations shown, in the order they were first opened; a list picks them up each time it is shown. */
    public static List<String> getConversations() {
        return CONVERSATIONS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ListView listView = new ListView(context);
        TextView emptyText = new TextView(context);
        emptyText.setText("No conversations");
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        emptyText.setGravity(Gravity.CENTER);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(CONVERSATIONS));
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener((parent, view, position, id) ->
                NimUIKit.startP2PSession(context, adapter.getItem(position)));
        listView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                adapter.clear();
                adapter.addAll(CONVERSATIONS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }
}
