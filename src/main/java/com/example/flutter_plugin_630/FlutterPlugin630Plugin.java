/*
 * Bridges a Flutter method channel to LocationOpenApi for waybill location reporting. onMethodCall
 * dispatches init, auth, start, stop and send, builds ShippingNoteInfo objects from the string map
 * the Dart side sends, and replies through an SDK listener. Every SDK reply, success or failure,
 * reaches Dart as a successful result holding message, code and, on success, JSON data, so callers
 * must read code rather than expect a platform error. The activity captured by the ActivityAware
 * callbacks is the context for every SDK call, so commands only work between attach and detach.
 * getPlatformVersion answers directly, and unknown methods get notImplemented.
 */
package com.example.flutter_plugin_630;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;
import java.util.List;

public class FlutterPlugin630Plugin implements FlutterPlugin, MethodCallHandler, ActivityAware {
  private MethodChannel channel;
/**
 * Set on attach and reattach, and null after either detach; init dereferences it directly, so init
 * needs an attached activity.
 */
private Activity activity;
  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
    // The channel name must match the one the Dart side opens, or no calls arrive.
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_plugin_630");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    // These privacy calls run before every method, including getPlatformVersion, and receive
    // whatever activity is attached at that moment, possibly null.
    AMapLocationClient.updatePrivacyShow(activity,true,true);
    AMapLocationClient.updatePrivacyAgree(activity,true);
    if (call.method.equals("getPlatformVersion")) {
      result.success("Android " + Build.VERSION.RELEASE);
    } else if (call.method.equals("init")) {
      // With no activity attached this throws before any reply is sent.
      LocationOpenApi.init(activity.getApplication());
      result.success("go");
    } else if (call.method.equals("auth")) {
      // arguments is cast unchecked to a string map. A missing key, including the capital-A AppId,
      // yields null, which is passed on to auth unchanged.
      HashMap<String,String> map=(HashMap<String, String>) call.arguments;
      // 只输出参数名，避免把 appSecurity 写入日志
      System.out.println("---sdk init参数"+map.keySet().toString());
      String appId= map.get("AppId");
      String appSecurity= map.get("appSecurity");
      String enterpriseSenderCode= map.get("enterpriseSenderCode");
      String environment= map.get("environment");
      System.out.println("---init");
      // The result is answered from this listener, not after the auth call, so the Dart future
      // completes only when the SDK calls back.
      OnResultListener listener=new OnResultListener() {
        @Override
        public void onSuccess(List<ShippingNoteInfo> infos) {
          System.out.println("---success");
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message","success");
          map.put("code","200");
          // infos is serialized with fastjson's toJSONString, so data holds a JSON string the Dart
          // side must decode.
          map.put("data", JSONObject.toJSONString(infos));
          System.out.println("auth---success"+map.toString());
          result.success(map);
        }
        //    鉴权失败，参数1：错误码，参数2：错误信息
        @Override
        public void onFailure(String s, String s1) {
          System.out.println("---failure");
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message",s1);
          // Failure keeps the SDK's own error code in code, so any value other than 200 marks a
          // failure.
          map.put("code",s);
          System.out.println("---failure"+s+"----"+s1);
          result.success(map);
        }
      };
      LocationOpenApi.auth(activity,appId, appSecurity,enterpriseSenderCode, environment,listener);
    }else if (call.method.equals("start")){
      HashMap<String,String> map=(HashMap<String, String>) call.arguments;
      System.out.println("---SDK 装货数据上传"+map.toString());
      //        构建运单数据
      String wayBillId= map.get("wayBillId");
      String startCode= map.get("startCode");
      String subWaybill= map.get("subWaybill");
      String endCode= map.get("endCode");
      String driverName= map.get("driverName");
      String vehicleNumber= map.get("vehicleNumber");
      // These four strings are later parsed with Double.parseDouble, so each must be present and
      // numeric. A missing key gives null and a NullPointerException, and text like "abc" gives a
      // NumberFormatException; either is thrown before the SDK is called and without answering
      // result.
      String startLongitude= map.get("startLongitude");
      String startLatitude= map.get("startLatitude");
      String endLongitude= map.get("endLongitude");
      String endLatitude= map.get("endLatitude");
      String startLocationText= map.get("startLocationText");
      String endLocationText= map.get("endLocationText");

      // A single ShippingNoteInfo is filled from the map and wrapped in a one-element array, the
      // form the SDK's start call takes.
      ShippingNoteInfo info = new ShippingNoteInfo();
//        运单号
      info.setShippingNoteNumber(wayBillId);
//        子运单号
      info.setSerialNumber(subWaybill);
//      起始地的省市区划代码
      info.setStartCountrySubdivisionCode(startCode);
//      目的地省市区划代码
      info.setEndCountrySubdivisionCode(endCode);
//      司机姓名
      info.setDriverName(driverName);
//      运输车辆牌照号码
      info.setVehicleNumber(vehicleNumber);
//      起运点纬度
      info.setStartLatitude(Double.parseDouble(startLatitude));
//      起运点经度
      info.setStartLongitude(Double.parseDouble(startLongitude));
//      终到点纬度
      info.setEndLatitude(Double.parseDouble(endLatitude));
//      终到点经度
      info.setEndLongitude(Double.parseDouble(endLongitude));
//      起运点地址描述
      info.setStartLocationText(startLocationText);
//      终到点地址描述
      info.setEndLocationText(endLocationText);
//      组装运单数组，如需一次多个，可添加多个
      ShippingNoteInfo[] infos = {info};
      // Replies follow the same code/message/data shape as auth. The listener is passed with infos
      // to LocationOpenApi.start below, and result is answered only when the SDK calls back.
      OnResultListener listener = new OnResultListener() {
        public void onSuccess(List<ShippingNoteInfo> infos) {
          //        装货成功
          System.out.println("sdk装货---success");
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message","start---装货成功");
          map.put("code","200");
          map.put("data", JSONObject.toJSONString(infos));
          result.success(map);
        }

        public void onFailure(String errCode, String errMsg) {
//        装货失败，参数1：错误码，参数2：错误信息
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message",errMsg);
          map.put("code",errCode);
          System.out.println("---failure---"+errCode+"----"+errMsg);
          result.success(map);
        }
      };
//    开始装货
      LocationOpenApi.start(activity, vehicleNumber, driverName,"",infos,listener);
    }else if (call.method.equals("stop")){
      // Reads the same keys and builds the same single-waybill array as start, so the same
      // coordinate rules apply; only the SDK call, stop, and the success message differ.
      HashMap<String,String> map=(HashMap<String, String>) call.arguments;
      System.out.println("---SDK 收货数据上传"+map.toString());

      //        构建运单数据
      String wayBillId= map.get("wayBillId");
      String startCode= map.get("startCode");
      String subWaybill= map.get("subWaybill");
      String endCode= map.get("endCode");
      String driverName= map.get("driverName");
      String vehicleNumber= map.get("vehicleNumber");
      String startLongitude= map.get("startLongitude");
      String startLatitude= map.get("startLatitude");
      String endLongitude= map.get("endLongitude");
      String endLatitude= map.get("endLatitude");
      String startLocationText= map.get("startLocationText");
      String endLocationText= map.get("endLocationText");

     ShippingNoteInfo info = new ShippingNoteInfo();
//        运单号
      info.setShippingNoteNumber(wayBillId);
//        子运单号
      info.setSerialNumber(subWaybill);
//      起始地的省市区划代码
      info.setStartCountrySubdivisionCode(startCode);
//      目的地省市区划代码
      info.setEndCountrySubdivisionCode(endCode);
//      司机姓名
      info.setDriverName(driverName);
//      运输车辆牌照号码
      info.setVehicleNumber(vehicleNumber);
//      起运点纬度
      info.setStartLatitude(Double.parseDouble(startLatitude));
//      起运点经度
      info.setStartLongitude(Double.parseDouble(startLongitude));
//      终到点纬度
      info.setEndLatitude(Double.parseDouble(endLatitude));
//      终到点经度
      info.setEndLongitude(Double.parseDouble(endLongitude));
//      起运点地址描述
      info.setStartLocationText(startLocationText);
//      终到点地址描述
      info.setEndLocationText(endLocationText);
//      组装运单数组，如需一次多个，可添加多个
     ShippingNoteInfo[] infos = {info};
      OnResultListener listener = new OnResultListener() {
        @Override
        public void onFailure(String errCode, String errMsg) {
//        收货失败，参数1：错误码，参数2：错误信息
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message",errMsg);
          map.put("code",errCode);
          System.out.println("---failure---"+errCode+"----"+errMsg);
          result.success(map);
        }
        public void onSuccess(List<ShippingNoteInfo> infos) {
          System.out.println("---success");
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message","stop---收货成功");
          map.put("code","200");
          map.put("data", JSONObject.toJSONString(infos));
          result.success(map);
        }
      };
//    开始收货
      LocationOpenApi.stop(activity, vehicleNumber, driverName,"",infos,listener);
    }else if (call.method.equals("send")){
      // Only the waybill number and sub-waybill go into the info. Coordinates and area codes are
      // not read, so send needs none of the numeric keys.
      HashMap<String,String> map=(HashMap<String, String>) call.arguments;
      System.out.println("---SDK 定时定位数据上传"+map.toString());
      String driverName=map.get("driverName");
      String vehicleNumber=map.get("vehicleNumber");
      String wayBillId= map.get("wayBillId");
      String subWaybill= map.get("subWaybill");

      ShippingNoteInfo info = new ShippingNoteInfo();
//        运单号
      info.setShippingNoteNumber(wayBillId);
//        子运单号
      info.setSerialNumber(subWaybill);
      ShippingNoteInfo[] infos = {info};
//      定时发送坐标数据
      OnSendResultListener listener=new OnSendResultListener() {
        @Override
        public void onSuccess(List<ShippingNoteInfo> infos) {
          System.out.println("---success");
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message","send----定时发送定位成功");
          map.put("code","200");
          map.put("data", JSONObject.toJSONString(infos));
          result.success(map);
        }

        // The send failure callback also receives the affected notes, which are not forwarded;
        // only code and message reach Dart, and nothing is logged.
        @Override
        public void onFailure(String errCode,String errMsg,List<ShippingNoteInfo> shippingNoteInfos) {
          HashMap<String,String> map=new HashMap<String,String>();
          map.put("message",errMsg);
          map.put("code",errCode);
          result.success(map);
        }
      };
      LocationOpenApi.send(activity, vehicleNumber, driverName,"",infos,listener);
    }else {
      // Any other method name, including a misspelled one, gets notImplemented.
      result.notImplemented();
    }
  }
  
  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    // Both attach and reattach store the current activity, replacing the one a configuration
    // change tore down.
    activity=binding.getActivity();
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // Until reattach, init throws and the other SDK calls receive a null activity.
    activity=null;
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    // Clearing the handler stops further channel calls from reaching this object.
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
    activity=binding.getActivity();
  }

  @Override
  public void onDetachedFromActivity() {
    activity=null;
  }
}
