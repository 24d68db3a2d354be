/*
 * Lets the signed-in user change their password. A click on the submit button reads and trims
 * three text fields and checks them in order. Only when all three are non-empty does it send the
 * stored username with the old and new values to the password-change endpoint. A loading indicator
 * covers the request, a 200 code closes the screen, and any other code or a transport error is
 * shown as a toast.
 */
package com.briralor.module_driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.api.DriverApi;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

public class AlterPwdActivity extends BaseActivity{
    @BindView(R2.id.oldpwd_edt)
    EditText oldpwdEdt;
    @BindView(R2.id.new_edt)
    EditText newEdt;
    @BindView(R2.id.qrmm_edt)
    EditText qrmmEdt;
    @BindView(R2.id.upload_btn)
    Button uploadBtn;
    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;

    /**
     * Trimmed field values captured by onClicker; alterpwd reads oldpwd and newpwd from here, so
     * they must be set before it runs.
     */
    private String oldpwd = "";
    private String newpwd = "";
    private String qrpwd = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_alterpwd;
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
        // The empty checks stop at the first blank field, so at most one prompt appears per click
        // and no request is sent unless all three fields are filled.
        if (view.getId() == R.id.upload_btn) {
            oldpwd = oldpwdEdt.getText().toString().trim();
            newpwd = newEdt.getText().toString().trim();
            qrpwd = qrmmEdt.getText().toString().trim();
            if (TextUtils.isEmpty(oldpwd)) {
                ToastUtils.show("请输入旧密码");
            } else if (TextUtils.isEmpty(newpwd)) {
                ToastUtils.show("请输入新密码");
            } else if (TextUtils.isEmpty(qrpwd)) {
                ToastUtils.show("请输入确认密码");
            }else {
                 alterpwd();
            }


        }
    }

    public void alterpwd(){
        // The indicator is dismissed in both callbacks, so it clears on success, on a server error
        // code and on a transport failure.
        showLoading(AlterPwdActivity.this);
        // The username comes from shared preferences with an empty-string default; the confirm
        // value is not part of the request.
        HttpService.Create(AlterPwdActivity.this,
                HttpService.get(DriverApi.class).alterPWD(SPUtil.get("username","").toString(),oldpwd,newpwd))
                .subscribe(new HttpCall<BaseResponse>(){
                    @Override
                    public void onSucess(BaseResponse bean) {
                        dismissLoading();
                        // Only code 200 counts as success and finishes the activity; otherwise the
                        // server's message is shown and the screen stays open for another try.
                        if (bean.getCode() == 200) {
                            ToastUtils.show("修改成功，下次登录请使用新密码！");
                          finish();
                        }else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }

                    @Override
                    public void onErrors(String msgs) {
                        dismissLoading();
                        ToastUtils.show(msgs);
                    }
                });
    }

}
