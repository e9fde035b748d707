/*
 * Screen that shows whether teenager mode is on and toggles it. The on flag lives in SpUtils under
 * IS_OPEN_Teenager. Turning it off goes through TeenagerPswActivity with type 2. Turning it on
 * goes there with type 1 only before the first setup, and after that flips the flag here directly.
 * TeenagerPswActivity reports back through the sticky TEENAGER_SUCCESS channel, which this screen
 * observes to update its texts.
 */
package com.solvovex.lonely.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.bytedance.applog.tracker.Tracker;
import com.solvovex.lonely.base.BaseViewBindActivity;
import com.solvovex.lonely.databinding.ActivityTeenagerBinding;
import com.solvovex.lonely.util.SpUtils;
import com.solvovex.lonely.util.StickyEventBus;

/**
 *
 * @ClassName: TeenagerActivity
 * @Description: 青少年模式
 */
public class TeenagerActivity extends BaseViewBindActivity<ActivityTeenagerBinding> {

    @Override
    protected ActivityTeenagerBinding createBinding(LayoutInflater inflater) {
        return ActivityTeenagerBinding.inflateView(inflater);
    }

    /**
     * Cached copies of the stored flags; each is reread from SpUtils right before it is tested, so
     * no decision rests on an older value.
     */
    private Boolean isTeenagerModeOn;
    private Boolean isFirstSetupDone;


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTeenagerMode();
    }

    private void initTeenagerMode() {
        isTeenagerModeOn=SpUtils.getBoolean("IS_OPEN_Teenager",false);

        if(isTeenagerModeOn){
            binding.confirmButton.setText("关闭青少年模式");
        }
        else {
            binding.confirmButton.setText("开启青少年模式");
        }

        // Sticky observation also delivers a value posted while this screen was not observing,
        // such as one set by TeenagerPswActivity just before it finished. A value of 1 means the
        // mode was turned on; any other value, such as 2, means off and also stamps TEENAGER_TIME
        // with the current time.
        StickyEventBus.INSTANCE.getChannel("TEENAGER_SUCCESS").observeSticky(this, true, (value) -> {
            int status = (Integer) value;
            if(status==1){
                binding.toast.show("已开启青少年模式");
                binding.confirmButton.setText("关闭青少年模式");
                binding.contentText.setText("青少年模式已开启");
            }
            else {
                binding.confirmButton.setText("开启青少年模式");
                binding.toast.show("已关闭青少年模式");
                binding.contentText.setText("青少年模式已关闭");
                SpUtils.putLong("TEENAGER_TIME",System.currentTimeMillis());
            }
        });


        binding.confirmButton.setOnClickListener(v-> {
            Tracker.onClick(v);
            // Reread on every click because the password screen may have changed the flag since
            // the screen was set up.
            isTeenagerModeOn=SpUtils.getBoolean("IS_OPEN_Teenager",false);
            if(isTeenagerModeOn){
                //开启的过程中，提交密码来关闭
                Bundle bundle = new Bundle();
                bundle.putInt("TEENAGER_TYPE", 2);
                Intent intent = new Intent(this, TeenagerPswActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);



            }
            else{
                isFirstSetupDone=SpUtils.getBoolean("IS_FIRST_SETTING_TEENAGER",false);

                if(!isFirstSetupDone){
                    //第一次开启，设置密码
                    Bundle bundle = new Bundle();
                    bundle.putInt("TEENAGER_TYPE", 1);
                    Intent intent = new Intent(this, TeenagerPswActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else{

                    SpUtils.putBoolean("IS_OPEN_Teenager",true);
                    binding.confirmButton.setText("关闭青少年模式");
                    binding.toast.show("已开启青少年模式");
                    binding.contentText.setText("青少年模式已开启");
                }

            }
        });

    }
}
