package com.game.crystal;

import android.graphics.Canvas;

public abstract class Tx {
	int m;
	float x;// 水平坐标
	float y;// 垂直坐标

	float vx;// 水平方向速度
	float vy;// 垂直方向速度

	float w;// 宽度
	float h;// 高度
	/**
	 * The subclasses only ever increment fi and none compares it with n, so that check is
	 * left to the caller.
	 */
	int fi;// 帧索引
	int n;// 总帧数
	MC mc;

	public abstract void Render(Canvas g,MC game);// 绘制场景内容

	public abstract void Render_Menu(Canvas g,MC game);// 菜单

	public abstract void Render_qianghua(Canvas g,MC game);// 强化

	public abstract void UpDate(MC game);// 状态变化
}
