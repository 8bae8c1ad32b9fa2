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


import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Each call takes a Continuation and returns Object, the form Kotlin gives suspending functions,
 * so callers use these as suspend functions from coroutines. Every call but getExchangeRate sends
 * one Map<String,String>, so numbers and flags go in as strings. Each such reply is read into a
 * BaseJson wrapper. Replies typed as JsonElement leave the data for callers to read themselves.
 * getLocationHistory and getZoneHistory share one path and differ only in the type the reply is
 * read into. editZone returns a single ZoneList.Zone, not a ZoneList.
 */
public interface ApiService {

    //IP信息
    @POST("/api/ipInfo")
    @FormUrlEncoded
    @Nullable
    Object getIpLocation(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<IpInfoBean>> continuation);

    /**
     * Unlike the others, this call takes a full URL (CurrencyRepository.ratesUrl) instead of an /api
     * path, and no map. It
     * returns the raw Response with its ResponseBody instead of a BaseJson, so callers check the
     * status and parse the text themselves. A ResponseBody can be read only once and must be
     * closed after use.
     */
    @GET
    @Streaming
    @Nullable
    Object getExchangeRate(@Url @org.jetbrains.annotations.NotNull String url,
             @org.jetbrains.annotations.NotNull Continuation<? super Response<ResponseBody>> continuation);

    //app配置信息
    @POST("/api/client/config")
    @FormUrlEncoded
    @Nullable
    Object getConfig(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<ConfigAnalyseBean>> continuation);

    //登录
    @POST("/api/auth/login")
    @FormUrlEncoded
    @Nullable
    Object deviceLogin(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<AccessBean>> continuation);

    //退出登录
    @POST("/api/user/logoff")
    @FormUrlEncoded
    @Nullable
    Object logoff(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //上传token
    @POST("/api/user/saveToken")
    @FormUrlEncoded
    @Nullable
    Object saveToken(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
                     @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);


    //修改用户资料
    @POST("/api/user/profileModify")
    @FormUrlEncoded
    @Nullable
    Object profileModify(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //区域列表
    @POST("/api/zone/list")
    @FormUrlEncoded
    @Nullable
    Object getZones(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<ZoneList>> continuation);

    //添加区域
    @POST("/api/zone/add")
    @FormUrlEncoded
    @Nullable
    Object editZone(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<ZoneList.Zone>> continuation);

    //删除区域
    @POST("/api/zone/del")
    @FormUrlEncoded
    @Nullable
    Object deleteZone(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //获取用户轨迹历史
    @POST("/api/location/history")
    @FormUrlEncoded
    @Nullable
    Object getLocationHistory(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<UserLocationHistory>> continuation);

    //获取用户电子栅栏历史
    @POST("/api/location/history")
    @FormUrlEncoded
    @Nullable
    Object getZoneHistory(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<UserZoneHistory>> continuation);

    //获取会员信息
    @POST("/api/user/vip")
    @FormUrlEncoded
    @Nullable
    Object getUserVipInfo(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<UserVipBean>> continuation);

    //会员列表
    @POST("/api/vip/list")
    @FormUrlEncoded
    @Nullable
    Object getVipPackage(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<VipPackageResult>> continuation);

    //谷歌订阅
    @POST("/api/google/paycheck")
    @FormUrlEncoded
    @Nullable
    Object handlePurchase(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<GooglePayBean>> continuation);

    //查询暂停订阅
    @POST("/api/google/pay/checkstatus")
    @FormUrlEncoded
    @Nullable
    Object checkPausedSubs(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<CheckPausedSubsResult>> continuation);

    //添加家庭圈
    @POST("/api/circle/add")
    @FormUrlEncoded
    @Nullable
    Object addCircle(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<AddCircle>> continuation);

    //编辑家庭圈
    @POST("/api/circle/edit")
    @FormUrlEncoded
    @Nullable
    Object editCircle(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //加入圈
    @POST("/api/circle/join")
    @FormUrlEncoded
    @Nullable
    Object joinCircle(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //退出圈
    @POST("/api/circle/quit")
    @FormUrlEncoded
    @Nullable
    Object quitCircle(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //发送通知信息
    @POST("/api/fcm/send")
    @FormUrlEncoded
    @Nullable
    Object triggerZone(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //踢出家庭圈
    @POST("/api/circle/kick")
    @FormUrlEncoded
    @Nullable
    Object kickFromCircle(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);

    //家庭圈列表
    @POST("/api/circle/list")
    @FormUrlEncoded
    @Nullable
    Object getMyCircles(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<CircleList>> continuation);



    //位置上报
    @POST("/api/location/report")
    @FormUrlEncoded
    @Nullable
    Object reportHistory(@FieldMap @org.jetbrains.annotations.NotNull Map<String,String> map,
             @org.jetbrains.annotations.NotNull Continuation<? super BaseJson<JsonElement>> continuation);
}
