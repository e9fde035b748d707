/*
 * Inflates two generated binding classes with a themed application context and checks that each
 * binding field is the very view found by id in the inflated tree.
 */
package com.solvovex.lonely.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.solvovex.lonely.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bindings of the code inflated through DataBindingUtil and the app's DataBinderMapperImpl. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingLayoutsTest {
    /**
     * The test runs on a plain Application, so AppTheme is set on its context before inflating;
     * this lets the layouts' theme attributes resolve.
     */
    private LayoutInflater inflater() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        return LayoutInflater.from(context);
    }

    @Test
    public void loginOutLayoutBindsItsButtonAndMessage() {
        ActivityLoginOutBinding binding = ActivityLoginOutBinding.inflate(inflater());
        // The login-out binding must also be a ButtonDialogBinding, so code written against that
        // class can accept it.
        assertTrue(binding instanceof ButtonDialogBinding);
        assertSame(binding.getRoot().findViewById(R.id.btn_think), binding.loginOutButton);
        assertSame(binding.getRoot().findViewById(R.id.tv_sure), binding.messageText);
        // getBinding on the root returns the same instance, which shows that inflate tagged the
        // root with its binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void pinnedIdsBindTheirViews() {
        TitleBarDynamicBinding binding = TitleBarDynamicBinding.inflate(inflater());
        // These ids are written as raw integers rather than R fields, so the check holds only
        // while the resource ids keep these exact values.
        assertSame(binding.getRoot().findViewById(2131230822), binding.imageViewOne);
        assertSame(binding.getRoot().findViewById(2131232806), binding.textViewTwo);
    }
}
