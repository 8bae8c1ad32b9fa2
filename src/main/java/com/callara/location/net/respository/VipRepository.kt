package com.callara.location.net.respository

import app.network.ApiClient
import com.aichatbot.mateai.net.base.requestAsResult
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.base.BodyMap
import com.callara.location.net.bean.pay.VipPackageResult

object VipRepository{
    const val TAG = "VipRepository"
     /**
      * Builds the request body with the fixed pid, adds the sign last, and returns the call's
      * outcome as an ApiResponse.
      */
     suspend fun getVipPackage():ApiResponse<VipPackageResult>{
         val bodyMap = BodyMap().apply {
             put("pid", "124")
             putSign()
         }
         return  requestAsResult { ApiClient.locatorApi.getVipPackage(bodyMap) }
     }

}
