/*
 * Collects a four-character code and acts on it according to TEENAGER_TYPE from the launching
 * intent: type 1 saves the code and turns teenager mode on, and type 2 checks the code and turns
 * the mode off. Either outcome is stored in SpUtils and posted to the sticky TEENAGER_SUCCESS
 * channel that TeenagerActivity observes, then the screen closes.
 */
package com.solvovex.lonely.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solvovex.lonely.R;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.ActivityTeenagerPswBinding;
import com.solvovex.lonely.util.SimpleTextWatcher;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;
import com.solvovex.lonely.util.ToastUtils;

/**
 * @ClassName: TeenagerPswActivity
 * @Description: 青少年模式密码
 */
public class TeenagerPswActivity extends BaseViewBindActivity<ActivityTeenagerPswBinding> {


    /**
     * Stays 0 when the intent has no extras or no TEENAGER_TYPE; in that case a full code changes
     * nothing and only closes the screen.
     */
    private int teenagerType;

    @Override
    protected ActivityTeenagerPswBinding createBinding(LayoutInflater inflater) {
        return ActivityTeenagerPswBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            teenagerType = bundle.getInt("TEENAGER_TYPE");
        }

        binding.pinEntryEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Acts as soon as the fourth character arrives. Clearing the field after a wrong
                // code calls this again with length 0, which disables the button.
                if(s.toString().length()==4){
                    binding.button.setEnabled(true);

                    if(teenagerType==1){

                        SpUtils.putString("TEENAGER_PSW",s.toString());
                        SpUtils.putBoolean("IS_OPEN_Teenager",true);
                        SpUtils.putBoolean("IS_FIRST_SETTING_TEENAGER",true);
                        StickyEventBus.INSTANCE.getChannel("TEENAGER_SUCCESS").setStickyValue(1);

                    }
                    else if(teenagerType==2){
                        // Only the code set when the mode was turned on turns it off; a mode turned on
                        // before codes were saved has none to check.
                        String savedPsw = SpUtils.getString("TEENAGER_PSW","");
                        // For example, typing 1234 against a saved 5678 shows the wrong-code
                        // toast, empties the field and returns before finish, so the user stays on
                        // this screen to retry.
                        if(!savedPsw.isEmpty() && !s.toString().equals(savedPsw)){
                            ToastUtils.showText(getString(R.string.readable_teenager_psw_wrong));
                            binding.pinEntryEditText.setText("");
                            return;
                        }
                        SpUtils.putBoolean("IS_OPEN_Teenager",false);
                        StickyEventBus.INSTANCE.getChannel("TEENAGER_SUCCESS").setStickyValue(2);

                    }
                    TeenagerPswActivity.this.finish();
                }
                else {
                    binding.button.setEnabled(false);
                }
            }
        });

    }
}
