package com.pj.project.module.mechanism.organizational;

import app.base.LoadingView;

import com.pj.project.module.model.UploadPicModel;

/**
 * Screen callbacks for organization editing. Each upload or save reports either a failure message
 * or a success result with its message.
 */
public interface IOrganizationalManagementView extends LoadingView {
	/**
	 * 头像上传失败
	 * 
	 * @param msg
	 */
	void showUploadHeaderFailed(String msg);

	/**
	 * 头像上传成功
	 * 
	 * @param result
	 * @param msg
	 */
	void showUploadHeaderSuccess(Object result, String msg);

	/**
	 * 图片上传失败
	 * 
	 * @param msg
	 */
	void showUploadImageFailed(String msg);

	/**
	 * 图片上传成功
	 * 
	 * @param result
	 * @param msg
	 */
	void showUploadImageSuccess(UploadPicModel result, String msg);

	/**
	 * 保存失败
	 * 
	 * @param msg
	 */
	void showSaveFailed(String msg);

	/**
	 * 保存成功
	 * 
	 * @param result
	 * @param msg
	 */
	void showSaveSuccess(Object result, String msg);
}
