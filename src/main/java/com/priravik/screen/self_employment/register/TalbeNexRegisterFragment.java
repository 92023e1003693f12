package com.priravik.screen.self_employment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.priravik.driver.R;
import com.priravik.screen.self_employment.TalbeNexActivity;

import app.ui.base.BaseFragment;

/**
 * The page for a driver whom the tax service does not know as self-employed: it asks them to
 * register there first and leads to the page about joining.
 */
public final class TalbeNexRegisterFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_talbenex_text_action, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.talbenex_text)).setText(R.string.talbenex_register);
        Button details = view.findViewById(R.id.talbenex_action);
        details.setText(R.string.talbenex_how_to_join);
        details.setOnClickListener(v -> ((TalbeNexActivity) requireActivity()).openDetails());
    }
}
