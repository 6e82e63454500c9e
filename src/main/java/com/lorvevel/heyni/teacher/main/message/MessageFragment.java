/*
 * Hosts the chat SDK's recent-contacts list, which the layout declares as a child fragment, inside
 * the app's base fragment. The root view is inflated once and reused on later initView calls, so
 * binding and init run only on the first inflation.
 */
package com.lorvevel.heyni.teacher.main.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.lorvevel.heyni.teacher.R;
import com.lorvevel.heyni.teacher.fragment.BaseFragment;

public class MessageFragment extends BaseFragment {

    View fragRoot;
    View rootView;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_message, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }

        return rootView;
    }

    private void init() {
        RecentContactsFragment fragment = (RecentContactsFragment) getChildFragmentManager().findFragmentById(R.id.recent_contacts_fragment);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

}
