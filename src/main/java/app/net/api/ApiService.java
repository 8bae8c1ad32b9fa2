package app.net.api;

import com.google.gson.JsonElement;
import com.callara.location.net.base.BaseJson;
import com.callara.location.net.bean.app.ConfigAnalyseBean;
import com.callara.location.net.bean.app.IpInfoBean;
import com.callara.location.net.bean.history.UserLocationHistory;
import com.callara.location.net.bean.history.UserZoneHistory;
import com.callara.location.net.bean.location.AddCircle;
import com.callara.location.net.bean.location.CircleList;
import com.callara.location.net.bean.location.ZoneList;
import com.callara.location.net.bean.login.AccessBean;
import com.callara.location.net.bean.pay.CheckPausedSubsResult;
import com.callara.location.net.bean.pay.GooglePayBean;
import com.callara.location.net.bean.pay.VipPackageResult;
import com.callara.location.net.bean.user.UserVipBean;

import et.d_2;
import et.e_2;
import et.f_2;
import et.o_2;
import et.w_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;

/**
 * Each call takes a Continuation and returns Object, the form Kotlin gives suspending functions,
 * so callers use these as suspend functions from coroutines. Every call but getExchangeRate sends
 * one Map<String,String>, so numbers and flags go in as strings. Each such reply is read into a
 * BaseJson wrapper. Replies typed as JsonElement leave the data for callers to read themselves.
 * getLocationHistory and getZoneHistory share one path and differ only in the type the reply is
 * read into. addZone returns a single ZoneList.Zone, not a ZoneList.
 */
public interface ApiService {

    //IP信息
    @o_2("/api/ipInfo")
    @e_2
    @Nullable
    Object getIpInfo(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<IpInfoBean>> continuation);

    /**
     * Unlike the others, this call uses a full URL instead of an /api path and takes no map. It
     * returns the raw Response with its ResponseBody instead of a BaseJson, so callers check the
     * status and parse the text themselves. A ResponseBody can be read only once and must be
     * closed after use.
     */
    @f_2("https://rates.example/exchangeRate.txt")
    @w_2
    @Nullable
    Object getExchangeRate(@org.jetbrains.annotations.NotNull Continuation<? super Response<ResponseBody>> continuation);

    //app配置信息
    @o_2("/api/client/config")
    @e_2
    @Nullable
    Object getClientConfig(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<ConfigAnalyseBean>> continuation);

    //登录
    @o_2("/api/auth/login")
    @e_2
    @Nullable
    Object login(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<AccessBean>> continuation);

    //退出登录
    @o_2("/api/user/logoff")
    @e_2
    @Nullable
    Object logoff(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //上传token
    @o_2("/api/user/saveToken")
    @e_2
    @Nullable
    Object saveToken(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
                     @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);


    //修改用户资料
    @o_2("/api/user/profileModify")
    @e_2
    @Nullable
    Object modifyProfile(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //区域列表
    @o_2("/api/zone/list")
    @e_2
    @Nullable
    Object getZoneList(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<ZoneList>> continuation);

    //添加区域
    @o_2("/api/zone/add")
    @e_2
    @Nullable
    Object addZone(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<ZoneList.Zone>> continuation);

    //删除区域
    @o_2("/api/zone/del")
    @e_2
    @Nullable
    Object deleteZone(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //获取用户轨迹历史
    @o_2("/api/location/history")
    @e_2
    @Nullable
    Object getLocationHistory(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<UserLocationHistory>> continuation);

    //获取用户电子栅栏历史
    @o_2("/api/location/history")
    @e_2
    @Nullable
    Object getZoneHistory(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<UserZoneHistory>> continuation);

    //获取会员信息
    @o_2("/api/user/vip")
    @e_2
    @Nullable
    Object getUserVip(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<UserVipBean>> continuation);

    //会员列表
    @o_2("/api/vip/list")
    @e_2
    @Nullable
    Object getVipList(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<VipPackageResult>> continuation);

    //谷歌订阅
    @o_2("/api/google/paycheck")
    @e_2
    @Nullable
    Object checkGooglePay(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<GooglePayBean>> continuation);

    //查询暂停订阅
    @o_2("/api/google/pay/checkstatus")
    @e_2
    @Nullable
    Object checkPausedSubs(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<CheckPausedSubsResult>> continuation);

    //添加家庭圈
    @o_2("/api/circle/add")
    @e_2
    @Nullable
    Object addCircle(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<AddCircle>> continuation);

    //编辑家庭圈
    @o_2("/api/circle/edit")
    @e_2
    @Nullable
    Object editCircle(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //加入圈
    @o_2("/api/circle/join")
    @e_2
    @Nullable
    Object joinCircle(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //退出圈
    @o_2("/api/circle/quit")
    @e_2
    @Nullable
    Object quitCircle(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //发送通知信息
    @o_2("/api/fcm/send")
    @e_2
    @Nullable
    Object sendFcm(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //踢出家庭圈
    @o_2("/api/circle/kick")
    @e_2
    @Nullable
    Object kickFromCircle(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //家庭圈列表
    @o_2("/api/circle/list")
    @e_2
    @Nullable
    Object getCircleList(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<CircleList>> continuation);



    //位置上报
    @o_2("/api/location/report")
    @e_2
    @Nullable
    Object reportLocation(@d_2 @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);
}
