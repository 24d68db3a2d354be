/*
 * Lets the user change the account password. On each tap of the upload button it reads the three
 * text fields and stops at the first blank one. It then sends the old and new values along with
 * the username stored by SPUtil. A 200 response shows a success toast and closes the screen. Any
 * other code, or an error, shows the message and leaves the screen open for another try.
 */
package com.pridavio.module_carrier.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridavio.module_carrier.R;
import com.pridavio.module_carrier.R2;
import com.pridavio.module_carrier.api.CarrierApi;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

public class AlterPwdActivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;
    @BindView(R2.id.oldpwd_edt)
    EditText oldpwdEdt;
    @BindView(R2.id.new_edt)
    EditText newEdt;
    @BindView(R2.id.qrmm_edt)
    EditText qrmmEdt;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;

    /**
     * These are filled from the text fields on every click, just before alterpwd reads them, so
     * alterpwd depends on that order.
     */
    private String oldpwd = "";
    private String newpwd = "";
    private String qrpwd = "";

    @Override
    protected int getContentViewId() {
        //获取布局文件ID
        return R.layout.activity_carrier_alterpwd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this,"修改密码");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @OnClick({R2.id.upload_btn})
    public void onClicker(View view){
        if (view.getId() == R.id.upload_btn){
            oldpwd = oldpwdEdt.getText().toString().trim();
            newpwd = newEdt.getText().toString().trim();
            qrpwd = qrmmEdt.getText().toString().trim();
            // The checks run in field order and stop at the first blank value, so at most one
            // toast appears per click. The earlier trim makes a value of only spaces count as
            // blank.
            if (TextUtils.isEmpty(oldpwd)){
                ToastUtils.show("请输入旧密码");
            }else if (TextUtils.isEmpty(newpwd)){
                ToastUtils.show("请输入新密码");
            }else if (TextUtils.isEmpty(qrpwd)){
                ToastUtils.show("请输入确认密码");
            }else {
                alterpwd();
            }
        }
    }

    public void alterpwd(){
        showLoading(this);
        // The request carries only the username, oldpwd and newpwd. qrpwd is used only by the
        // blank check in onClicker.
        HttpService.Create(this,HttpService.get(CarrierApi.class).alterPWD(SPUtil.get("username","").toString(),oldpwd,newpwd))
                .subscribe(new HttpCall<BaseResponse>() {
                    @Override
                    public void onSucess(BaseResponse response) {
                        // Loading is hidden first in both callbacks, so the dialog never outlives
                        // the request.
                        dismissLoading();
                        if (response.getCode() == 200){
                            ToastUtils.show("修改成功，下次登录请使用新密码！");
                            finish();
                        }else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String error) {
                        dismissLoading();
                        ToastUtils.show(error);
                    }
                });



    }

}
