package com.alvaza.cursh.match.game;

/**
 * Callbacks from the ad wrappers. Methods ending in FB come from OpMainFB. Index arguments are
 * positions in that class's unit or placement array.
 */
public interface MyADListener {
	void onStarted();
	void onRewarded(String reward);
	void onClosed();
	void loadinsStart(int indexs);//插屏开始加载,当前加载index
	void loadinsStartFB(int indexs);//插屏开始加载,当前加载index
	void loadinsOK(int indexs);//插屏加载成功,indexs 是成功的index
	void loadinsOKFB(int indexs);//插屏加载成功,indexs 是成功的index
	void loadinserror(int indexs);//插屏加载失败,indexs 是失败的index  再加载
	void loadinserrorFB(int indexs);//插屏加载失败,indexs 是失败的index  再加载
	void loadvideoStart(int indexs);//视屏开始加载,当前加载index
	void loadvideoStartFB(int indexs);//视屏开始加载,当前加载index
	void loadvideoOK(int indexs);//视屏加载成功,indexs 是成功的index
	void loadvideoOKFB(int indexs);//视屏加载成功,indexs 是成功的index
	void loadvideoerror(int indexs);//视屏加载失败,indexs 是失败的index  再加载
	void loadvideoerrorFB(int indexs);//视屏加载失败,indexs 是失败的index  再加载
}
