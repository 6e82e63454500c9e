/*
 * Validates the forgot-password screen's input and forwards it to ForgotModel. getCode checks the
 * phone number, tells the view a request is starting, then asks for a code of the given type.
 * submitCode checks that the mobile is present, then its format, then the code, and sends them
 * with type fixed to forget. Any failed check shows a toast and returns before a request is made.
 */
package com.lorvevel.heyni.teacher.mvp.presenter;

import android.text.TextUtils;

import com.lorvevel.heyni.teacher.mvp.model.ForgotModel;
import com.lorvevel.heyni.teacher.mvp.view.ForgotView;
import com.lorvevel.heyni.teacher.utils.GEditTextUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgotPresenter extends BasePresenter<ForgotView> {
    ForgotModel forgotModel;
    ForgotView forgotView;

    public ForgotPresenter(ForgotView forgotView) {
        this.forgotView = forgotView;
        // The model takes the context field inherited from BasePresenter as it stands when this
        // constructor runs.
        forgotModel = new ForgotModel(forgotView, context);
    }

    public void getCode(String type) {
        String phone = forgotView.getPhonenum();
        if (!GEditTextUtil.checkPhone(phone)) {
            forgotView.showToast(GEditTextUtil.checkPhoneErro(phone));
            return;
        }
        forgotView.onStartGetCode();
        Map<String, String>maps=new HashMap<>();
        maps.put("mobile",forgotView.getPhonenum());
        maps.put("type",type);
        forgotModel.getCode(maps);
    }

    public void submitCode() {
        String code = forgotView.getCode();
        String mobile=forgotView.getPhonenum();
        // Emptiness is checked before format, so an empty field gets its own message.
        if (TextUtils.isEmpty(mobile)){
            forgotView.showToast("手机号不能为空");
            return;
        }
        if (!GEditTextUtil.checkPhone(mobile)){
            forgotView.showToast("请输入正确格式的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)){
            forgotView.showToast("验证码不能为空");
            return;
        }

        Map<String, String>maps=new HashMap<>();
        maps.put("mobile",mobile);
        maps.put("code",code);
        maps.put("type","forget");
        forgotModel.submitCode(maps);
    }
}
