// 替身：文档转换服务的客户端在此不可得，转换结果的回调
package com.dorvador.ofd.custom.agent;

public interface ConvertCallback {

	public void onSuccess(byte[] result);

	public void onFailed(Exception e);
}
