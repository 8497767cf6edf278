// Part of the API server stand-in (see StubServer): the login paths — SMS and email codes, code,
// password and email login, password reset, registering with a password, the system notice — and
// the agreement pages.
package server;

import com.alibaba.fastjson.JSONObject;

public class LoginPaths {
    /** The system notice shown on the login screen (SystemNoticeBean: status, title, description); none until set. */
    public static JSONObject systemNotice;

    static void register() {
        UserStore users = StubServer.users;
        StubServer.on("lingzhu/system/sendMessageV2", r -> {
            String phone = r.string("phone");
            if (phone == null || !phone.matches("\\d{5,15}")) {
                return StubServer.Reply.fail(400, "手机号格式不正确");
            }
            users.issueCode(phone);
            return StubServer.Reply.ok(null, "验证码已发送");
        });
        StubServer.on("lingzhu/user/sendEmailVerifyCode", r -> {
            String email = r.string("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return StubServer.Reply.fail(400, "邮箱格式不正确");
            }
            users.issueCode(email);
            return StubServer.Reply.ok(null, "验证码已发送");
        });
        // Code login registers the number on first use.
        StubServer.on("lingzhu/user/login", r -> loginByCode(users, r.string("phone"), r, 2));
        StubServer.on("lingzhu/user/loginByEmail", r -> loginByCode(users, r.string("account"), r, 3));
        StubServer.on("lingzhu/user/loginPassword", r -> {
            JSONObject user = users.byAccount(r.string("account"));
            if (user == null || !users.checkPassword(user.getString("uid"), r.string("password"))) {
                return StubServer.Reply.fail(403, "账号或密码错误");
            }
            return StubServer.Reply.ok(users.signIn(user), "登录成功");
        });
        StubServer.on("lingzhu/user/forgetPassword", r -> {
            String account = r.string("account");
            JSONObject user = users.byAccount(account);
            if (user == null) {
                return StubServer.Reply.fail(404, "账号不存在");
            }
            if (!users.useCode(account, r.params.getLongValue("code"))) {
                return StubServer.Reply.fail(403, "验证码错误");
            }
            String password = r.string("password");
            if (password == null || password.length() < 6) {
                return StubServer.Reply.fail(400, "密码至少6位");
            }
            users.setPassword(user.getString("uid"), password);
            return StubServer.Reply.ok(users.signIn(user), "密码已重置");
        });
        // Registering with a code and a password (the profile steps' phone step): a new account only.
        StubServer.on("lingzhu/user/registerPasswordV2", r -> {
            String account = r.string("account");
            if (account == null || users.byAccount(account) != null) {
                return StubServer.Reply.fail(409, "该账号已注册，请直接登录");
            }
            String password = r.string("password");
            if (password == null || password.isEmpty()) {
                return StubServer.Reply.fail(400, "请输入密码");
            }
            if (!users.useCode(account, r.params.getLongValue("code"))) {
                return StubServer.Reply.fail(403, "验证码错误或已过期");
            }
            JSONObject user = r.integer("account_type", 2) == 3 ? users.create(null, account, 3) : users.create(account, null, 2);
            users.setPassword(user.getString("uid"), password);
            return StubServer.Reply.ok(users.signIn(user), "注册成功");
        });
        // The carrier one-tap token cannot be verified here.
        StubServer.on("lingzhu/user/oneClickLogin", r -> StubServer.Reply.fail(403, "一键登录不可用，请使用其他方式登录"));
        StubServer.on("cms/systemNotice", r -> StubServer.Reply.ok(systemNotice));
        StubServer.page("lingzhuPrivacy.html", "服务协议", "使用本应用即表示您同意本服务协议。");
        StubServer.page("lingzhu2PrivacyPolicy.html", "隐私政策", "我们仅在提供服务所必需的范围内收集和使用您的个人信息。");
    }

    private static StubServer.Reply loginByCode(UserStore users, String account, StubServer.Request r, int accountType) {
        if (account == null || !users.useCode(account, r.params.getLongValue("code"))) {
            return StubServer.Reply.fail(403, "验证码错误或已过期");
        }
        JSONObject user = users.byAccount(account);
        if (user == null) {
            user = accountType == 2 ? users.create(account, null, 2) : users.create(null, account, 3);
        }
        return StubServer.Reply.ok(users.signIn(user), "登录成功");
    }
}
