/*
 * Menu draws, advances and handles touches for the non-gameplay screens and the in-game HUD
 * overlay, with each public entry point switching on mc.canvasIndex. Render draws the current
 * screen, upDate advances its timers and animations once per tick, and onTouch_Down and onTouch_Up
 * react to presses; touches and timers move between screens by assigning mc.canvasIndex. Each
 * screen's bitmaps are read by an Init_* method when it is entered and released by a Reset_bitmap*
 * method when it is left, so the matching Init must run before that screen's Render. Shared fields
 * carry the menu debounce counter, the three-lesson tutorial state machine, the failure-panel
 * slide animation and several ten-update button highlights.
 */
package com.game.crystal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

//--------------------------------------------------------
//   菜单
//--------------------------------------------------------
public class Menu {

	/**
	 * Sparse array: InitBitmap fills only slots 9 to 15, 18 and 19; every other slot stays null.
	 */
	Bitmap im_menu[];		// 菜单图片
	Bitmap im_cd[];			// 主菜单图片
	Bitmap im_xzsm[];		// 设置界面图片
	Bitmap im_gg[];			// 过关界面图片
	Bitmap im_teaching[];	// 教学图片
	Bitmap im_jifei[];		// 购买图片
	Bitmap im_jiemian[];	// 提示界面图片
	/**
	 * im_bz1 and im_bz2 are filled by Init_BZ and im_gy1 by Init_GY, each only when its screen is
	 * entered.
	 */
	Bitmap im_bz1,im_bz2,im_gy1,im_gy2,im_tuchu;
	/**
	 * Top-left corner of the sound icon; the main-menu touch area for the toggle spans 100 by 90
	 * pixels from this point.
	 */
	float x_20=10;
	float y_20=700;
	/**
	 * tt is raised by upDate until it reaches 3, and a main-menu button fires only when tt==3 and
	 * then zeroes it, so taps are ignored for three updates after an action. yy is the scrolling
	 * background offset, moved vyy pixels per update.
	 */
	int tt,yy,vyy;
	/**
	 * Failure-screen slide: shi_x and bai_x drive the upper and lower panels, shi_vx is a base
	 * speed capped at 20 and shibai_v grows every update, so the panels accelerate.
	 */
	float bai_x,shi_x,shi_vx,shibai_y,shibai_v;
	/**
	 * Each flag is set by a touch, picks the pressed image in Render_Menu and is cleared by upDate
	 * ten updates later, blocking a repeat use meanwhile.
	 */
	boolean menu_zha=false; 	// 爆炸开关
	boolean menu_xianshi=false;	// 限时开关
	int fi_teaching=1;	// 教学图片切换帧
	/**
	 * Phases: 0 initialise, 1, 3 and 5 show lessons one to three, 2 and 4 are 60-update pauses
	 * between lessons.
	 */
	int m_teaching;// 教学状态
	int t_teaching; // 教学计时
	int t_25;
	int t_30;
	/**
	 * t_40_1 and t_40_2 time the two ten-update highlights; t_55 counts the pause after the
	 * failure panels meet.
	 */
	int t_40_1,t_40_2,t_55;
	/**
	 * Selects the prompt image im_jifei[kind] and which billing call the buttons make; the
	 * handlers test values 1 to 4.
	 */
	int kind;
	/**
	 * 0 is idle, 1 the panels are sliding, 2 they have met and the results plus the return timer
	 * run.
	 */
	int shibai_m;
	/**
	 * Set by the continue touch; upDate then counts t_53 to 10 before going to level select. x_53
	 * and y_53 anchor the result texts.
	 */
	boolean menu_jixu=false;
	int x_53=92;
	int y_53=237;
	int t_53;
	MC mc;
	ImageButton menu_bz;
	ImageButton menu_gy;
	ImageButton menu_fou;
	ImageButton menu_exit;
	ImageButton menu_shi;
	ImageButton menu_sc;		
	ImageButton menu_xx;		
	ImageButton menu_xinde;		
	ImageButton menu_paihang;
	
	/**
	 * yy starts at -KF_SH so the menu background begins one screen height above the top;
	 * Reset_shibai_m(0) leaves the failure animation idle, as neither phase branch in upDate runs
	 * for 0.
	 */
	public Menu(MC _mc) {
		mc=_mc;
		InitBitmap();
		yy=-MC.KF_SH;
		vyy=2;
		t_30=0;
		Reset_shibai_m(0);
	}

	//---------    游戏开始，菜单圖片读取         ---------
	public void InitBitmap() {
		// Index numbers are fixed by the draw code, so the array is larger than the number of
		// slots filled.
		im_menu=new Bitmap[20];
		im_menu[9]=Tools.readBitMap(MC.context, R.drawable.menu_back);
		im_menu[10]=Tools.readBitMap(MC.context, R.drawable.menu_tuodong);
		im_menu[11]=Tools.readBitMap(MC.context, R.drawable.menu_zhonggan);		
		im_menu[12]=Tools.readBitMap(MC.context, R.drawable.menu_shangdian);	// 商店	
		im_menu[13]=Tools.readBitMap(MC.context, R.drawable.menu_qianghua);	// 强化	
		im_menu[14]=Tools.readBitMap(MC.context, R.drawable.menu_dazhao_di);	
		im_menu[15]=Tools.readBitMap(MC.context, R.drawable.menu_dazhao_mian);	
		
		im_menu[18]=Tools.readBitMap(MC.context, R.drawable.menu_zha_a);
		im_menu[19]=Tools.readBitMap(MC.context, R.drawable.menu_zha_b);	
		
		
		im_jiemian=new Bitmap[8];
		im_jiemian[0]=Tools.readBitMap(MC.context, R.drawable.shezhi2);
		im_jiemian[1]=Tools.readBitMap(MC.context, R.drawable.zan_1);
		im_jiemian[2]=Tools.readBitMap(MC.context, R.drawable.zan_2);	
		im_jiemian[3]=Tools.readBitMap(MC.context, R.drawable.zan_3);	// 确定 取消
		im_jiemian[4]=Tools.readBitMap(MC.context, R.drawable.zan_4);	
		im_jiemian[5]=Tools.readBitMap(MC.context, R.drawable.jiesuan_shang);	
		im_jiemian[6]=Tools.readBitMap(MC.context, R.drawable.jiesuan_xia);	
		im_jiemian[7]=Tools.readBitMap(MC.context, R.drawable.jiesuan_shibai);	
		
		// Both buttons are centred on x=240 from their own widths; menu_fou passes the same bitmap
		// twice, so it looks the same when pressed.
		menu_shi=new ImageButton(im_jiemian[1],im_jiemian[2],240-im_jiemian[1].getWidth()/2,356);
		menu_fou=new ImageButton(im_jiemian[3],im_jiemian[3],240-im_jiemian[3].getWidth()/2,440);
	}
	
	//---------    教学界面图片读取         ---------
	public void Init_TH(){
		// Slot 0 stays empty so frame numbers index directly: 1 to 10 lesson one, 11 to 20 lesson
		// two, 21 to 30 lesson three, 31 and 32 the button hints.
		im_teaching=new Bitmap[33];
		im_teaching[1]=Tools.readBitMap(MC.context, R.drawable.t1_1);
		im_teaching[2]=Tools.readBitMap(MC.context, R.drawable.t1_2);
		im_teaching[3]=Tools.readBitMap(MC.context, R.drawable.t1_3);
		im_teaching[4]=Tools.readBitMap(MC.context, R.drawable.t1_4);
		im_teaching[5]=Tools.readBitMap(MC.context, R.drawable.t1_5);
		im_teaching[6]=Tools.readBitMap(MC.context, R.drawable.t1_6);
		im_teaching[7]=Tools.readBitMap(MC.context, R.drawable.t1_7);
		im_teaching[8]=Tools.readBitMap(MC.context, R.drawable.t1_8);
		im_teaching[9]=Tools.readBitMap(MC.context, R.drawable.t1_9);
		im_teaching[10]=Tools.readBitMap(MC.context, R.drawable.t1_10);
		
		im_teaching[11]=Tools.readBitMap(MC.context, R.drawable.t2_1);
		im_teaching[12]=Tools.readBitMap(MC.context, R.drawable.t2_2);
		im_teaching[13]=Tools.readBitMap(MC.context, R.drawable.t2_3);
		im_teaching[14]=Tools.readBitMap(MC.context, R.drawable.t2_4);
		im_teaching[15]=Tools.readBitMap(MC.context, R.drawable.t2_5);
		im_teaching[16]=Tools.readBitMap(MC.context, R.drawable.t2_6);
		im_teaching[17]=Tools.readBitMap(MC.context, R.drawable.t2_7);
		im_teaching[18]=Tools.readBitMap(MC.context, R.drawable.t2_8);
		im_teaching[19]=Tools.readBitMap(MC.context, R.drawable.t2_9);
		im_teaching[20]=Tools.readBitMap(MC.context, R.drawable.t2_10);
		
		im_teaching[21]=Tools.readBitMap(MC.context, R.drawable.t3_1);
		im_teaching[22]=Tools.readBitMap(MC.context, R.drawable.t3_2);
		im_teaching[23]=Tools.readBitMap(MC.context, R.drawable.t3_3);
		im_teaching[24]=Tools.readBitMap(MC.context, R.drawable.t3_4);
		im_teaching[25]=Tools.readBitMap(MC.context, R.drawable.t3_5);
		im_teaching[26]=Tools.readBitMap(MC.context, R.drawable.t3_6);
		im_teaching[27]=Tools.readBitMap(MC.context, R.drawable.t3_7);
		im_teaching[28]=Tools.readBitMap(MC.context, R.drawable.t3_8);
		im_teaching[29]=Tools.readBitMap(MC.context, R.drawable.t3_9);
		im_teaching[30]=Tools.readBitMap(MC.context, R.drawable.t3_10);
		
		im_teaching[31]=Tools.readBitMap(MC.context, R.drawable.t1);
		im_teaching[32]=Tools.readBitMap(MC.context, R.drawable.t2);
	}
	
	//---------    初始化主菜单图片         ---------
	public void Init_CD(){
		im_cd=new Bitmap[18];
		// The background follows mc.tu from 1 to 8; any other value leaves im_cd[0] null, which
		// Render_CaiDan and upDate both check before use.
		if(mc.tu==1){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj1);}
		if(mc.tu==2){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj2);}
		if(mc.tu==3){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj3);}
		if(mc.tu==4){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj4);}
		if(mc.tu==5){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj5);}
		if(mc.tu==6){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj6);}
		if(mc.tu==7){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj7);}
		if(mc.tu==8){im_cd[0]=Tools.readBitMap(MC.context, R.drawable.bj8);}
		im_cd[1]=Tools.readBitMap(MC.context, R.drawable.menu_paihang_a);
		im_cd[2]=Tools.readBitMap(MC.context, R.drawable.menu_paihang_b);
		im_cd[3]=Tools.readBitMap(MC.context, R.drawable.menu_xindeyouxi_a);
		im_cd[4]=Tools.readBitMap(MC.context, R.drawable.menu_xindeyouxi_b);
		im_cd[5]=Tools.readBitMap(MC.context, R.drawable.menu_gd_a);
		im_cd[6]=Tools.readBitMap(MC.context, R.drawable.menu_gd_b);
		im_cd[7]=Tools.readBitMap(MC.context, R.drawable.menu_tuichu_a);
		im_cd[8]=Tools.readBitMap(MC.context, R.drawable.menu_tuichu_b);
		im_cd[9]=Tools.readBitMap(MC.context, R.drawable.sound_on);
		im_cd[10]=Tools.readBitMap(MC.context, R.drawable.sound_off);
		
		im_cd[11]=Tools.readBitMap(MC.context, R.drawable.menu_sc_a);
		im_cd[12]=Tools.readBitMap(MC.context, R.drawable.menu_sc_b);
		
		im_cd[13]=Tools.readBitMap(MC.context, R.drawable.menu_xx_a);
		im_cd[14]=Tools.readBitMap(MC.context, R.drawable.menu_xx_b);
		
		im_cd[16]=Tools.readBitMap(MC.context, R.drawable.cd_di);
		im_cd[17]=Tools.readBitMap(MC.context, R.drawable.cd_logo);
		
		// These positions must match the press test each ImageButton does in onTouch_Down, since
		// the same objects are drawn and hit-tested.
		menu_xinde=new ImageButton(im_cd[3],im_cd[4],114,460);
		menu_exit=new ImageButton(im_cd[7],im_cd[8],114,540);
		menu_sc=new ImageButton(im_cd[11],im_cd[12],190,700);
		menu_xx=new ImageButton(im_cd[13],im_cd[14],365,700);
		menu_paihang=new ImageButton(im_cd[1],im_cd[2],114,620);
		
	}
	
	//---------    初始化设置图片  设置-1   ---------
	public void Init_xzsm2(){
		// im_xzsm[6] is also the frame behind the help and about screens, so these images must
		// stay loaded until those screens return to the menu.
		im_xzsm=new Bitmap[7];
		im_xzsm[0]=Tools.readBitMap(MC.context, R.drawable.shezhi0);
		im_xzsm[1]=Tools.readBitMap(MC.context, R.drawable.shezhi2);
		im_xzsm[2]=Tools.readBitMap(MC.context, R.drawable.shezhi2_1_a);
		im_xzsm[3]=Tools.readBitMap(MC.context, R.drawable.shezhi2_1_b);
		im_xzsm[4]=Tools.readBitMap(MC.context, R.drawable.shezhi2_2_a);
		im_xzsm[5]=Tools.readBitMap(MC.context, R.drawable.shezhi2_2_b);
		im_xzsm[6]=Tools.readBitMap(MC.context, R.drawable.shezhi1);
		
		menu_bz=new ImageButton(im_xzsm[2],im_xzsm[3],114,330);
		menu_gy=new ImageButton(im_xzsm[4],im_xzsm[5],114,415);
	}
    
	//---------    读取帮助界面图片 ---------
	public void Init_BZ(){
		im_bz1=Tools.readBitMap(MC.context, R.drawable.jiemian_bangzhu1);
		im_bz2=Tools.readBitMap(MC.context, R.drawable.jiemian_bangzhu2);
	}

	//---------    读取关于游戏图片 ---------
	public void Init_GY(){
		im_gy1=Tools.readBitMap(MC.context, R.drawable.jiemian_guanyu1);
	}
	
	//---------    读取过关界面 ---------
	public void Init_GuoGuan(boolean yin){
		// Sounds play only when yin is true, so the images can be reloaded without replaying the
		// jingle.
		if(yin){
			mc.playSounds(MC.星星);
			mc.playSounds(MC.胜利);
		}
		
		im_gg=new Bitmap[6];
		im_gg[0]=Tools.readBitMap(MC.context, R.drawable.jiesuan_di);
		im_gg[1]=Tools.readBitMap(MC.context, R.drawable.jiesuan_win);	
		im_gg[2]=Tools.readBitMap(MC.context, R.drawable.jiesuan_star);	
		im_gg[3]=Tools.readBitMap(MC.context, R.drawable.xg_num);	
		im_gg[4]=Tools.readBitMap(MC.context, R.drawable.jiesuan_jixu1);
		im_gg[5]=Tools.readBitMap(MC.context, R.drawable.jiesuan_jixu2);
	}
	
	
	//------------------------------------------------
	//               		  绘图				 
	//------------------------------------------------
	public void Render(Canvas g,MC mc) {
		// A fresh Paint per call keeps alpha or colour set in one branch from leaking into the
		// next frame.
		Paint paint = new Paint();
		switch (mc.canvasIndex) {
		
		case MC.计费界面://计费购买
			// The chosen prompt is centred at x=240 and 20 pixels above y=400.
			Tools.drawBitmap(g, im_jifei[0], 62, 280, paint);
			Tools.drawBitmap(g, im_jifei[kind], 
					240-im_jifei[kind].getWidth()/2, 
					400-im_jifei[kind].getHeight()/2-20, 
					paint);
			break;

		case MC.主菜单界面://主菜单渲染
			Render_CaiDan(g,mc);
			break;
			
		case MC.帮助菜单界面://游戏帮助
			// Help and about reuse the settings frame im_xzsm[6], which only Init_xzsm2 reads.
			Tools.drawBitmap(g, im_xzsm[6], 240-im_xzsm[6].getWidth()/2, 145, paint);
			Tools.drawBitmap(g, im_bz1, 240-im_bz1.getWidth()/2, 122, paint);
			Tools.drawBitmap(g, im_bz2, 240-im_bz2.getWidth()/2, 280, paint);
			Render_Back(g,mc);
			break;
			
		case MC.关于菜单界面://关于游戏
			Tools.drawBitmap(g, im_xzsm[6], 240-im_xzsm[6].getWidth()/2, 145, paint);
			Tools.drawBitmap(g, im_gy1, 240-im_gy1.getWidth()/2, 122, paint);
			Render_Back(g,mc);
			break;
			
		case MC.选择说明界面://设置
			// 设置框
			Tools.drawBitmap(g, im_xzsm[1], 240-im_xzsm[1].getWidth()/2, 198, paint);
			Tools.drawBitmap(g, im_xzsm[0], 240-im_xzsm[0].getWidth()/2, 220, paint);
			
			// 游戏帮助
			menu_bz.drawImage(g);
			// 关于游戏
			menu_gy.drawImage(g);	
			// 返回按钮
			Tools.drawBitmap(g, im_menu[9], 360, 700, paint);
			break;
			
		case MC.Loading界面:
			// Loading shows the HUD under the player entrance drawn by mc.pl.Render_PL_30; upDate
			// ends this screen after 80 updates.
			Render_Menu(g,mc);
			mc.pl.Render_PL_30(g,mc);
			break;
			
		case MC.主界面:
			Render_Menu(g,mc);
			// The tutorial overlay shows only in level 0 during lesson phases 1, 3 and 5; in the
			// pause phases 2 and 4 play is drawn undimmed.
			if(mc.level==0&&(m_teaching==1||m_teaching==3||m_teaching==5)){
				paint.setColor(Color.BLACK);
				// Alpha 120 of 255 dims the scene by about 47 percent; paint.reset clears colour
				// and alpha before the following bitmaps are drawn.
				paint.setAlpha(120);
				Tools.paint_Rect_Fill(g, 0, 0, MC.KF_SW, MC.KF_SH, paint);
				paint.reset();
				Render_Teaching(g,mc);
			}
			break;
			
		case MC.暂停界面: // 暂停
			Render_Menu(g,mc);
			// 半透明遮罩
			paint.setColor(Color.BLACK);
			paint.setAlpha(120);
			Tools.paint_Rect_Fill(g, 0, 0, MC.KF_SW, MC.KF_SH, paint);
			paint.reset();
			
			Tools.drawBitmap(g, im_jiemian[0], 240-im_jiemian[0].getWidth()/2, 254, paint);
			
			menu_shi.drawImage(g);
			menu_fou.drawImage(g);
			break;			
			
		case MC.过关界面:
			Render_Menu(g,mc);
			// 半透明遮罩
			paint.setColor(Color.BLACK);
			paint.setAlpha(120);
			Tools.paint_Rect_Fill(g, 0, 0, MC.KF_SW, MC.KF_SH, paint);
			paint.reset();
			Render_GuoGuan(g,mc);
			break;	
			
		case MC.失败界面://失败结算
			Render_Menu(g,mc);
			// With the panel offsets, shi_x=0 puts the upper panel at y=-400 (off screen) and
			// bai_x=800 puts the lower one at y=790; both land at their final spots, y=0 and
			// y=390, once the positions clamp to 400.
			Tools.drawBitmap(g, im_jiemian[5], 0, shi_x-400, paint);
			Tools.drawBitmap(g, im_jiemian[6], 0, bai_x-10, paint);
			
			// Results appear only once the panels have met and shibai_m has become 2.
			if(shibai_m>=2){
				Tools.drawBitmap(g, im_gg[0], 240-im_gg[0].getWidth()/2, 150, paint);
				Tools.drawBitmap(g, im_jiemian[7], 240-im_jiemian[7].getWidth()/2, y_53, paint);

				// The three counters sit in rows 53 pixels apart from y_53+105, using 17 by 25
				// glyph cells from im_gg[3]; the Init_GuoGuan images must be loaded for this
				// screen too.
				Num.DrawNumImage(g,im_gg[3],mc.num_kill.f,203,y_53+105+0,mc.num_kill_w,0,17,25);
				Num.DrawNumImage(g,im_gg[3],mc.num_gold.f,203,y_53+105+53,mc.num_gold_w,0,17,25);
				Num.DrawNumImage(g,im_gg[3],mc.num_dj.f,203,y_53+105+106,mc.num_dj_w,0,17,25);
			}
			break;
		default:
			
			break;
		}
	}
	
	//-------------------------------------------------
	//                   更新
	//-------------------------------------------------
	public void upDate(MC mc) {
		// Runs on every screen, so the menu debounce is already open when the main menu returns.
		if(tt<3){tt++;}
		
		switch (mc.canvasIndex) {
		
		case MC.主菜单界面://主菜单渲染
			// The background moves down vyy per update; when yy reaches 0 it jumps back to minus
			// the image height, and since Render_CaiDan stacks copies the jump is invisible. With
			// a 1600-pixel image, yy runs -1600, -1598, ... 0, then back to -1600.
			yy+=vyy;
			if(yy>=0&&im_cd[0]!=null){yy= -im_cd[0].getHeight();}
			break;
		case MC.Loading界面:
			// The player's y_30 is moved up by vy until it is 460 or less, while t_30 counts; on
			// the 81st update the background music starts if sound is on and play begins.
			if(mc.pl.y_30>460){mc.pl.y_30-=mc.pl.vy;}
			t_30++;
			if(t_30>80){
				if(mc.sound_onOff==true){mc.mp_bj.start();}
				mc.canvasIndex=MC.主界面;
			}
			break;
		case MC.主界面:
			// Both highlights clear on their tenth update, after which the button can be used
			// again.
			if(menu_xianshi==true){
				t_40_1++;
				if(t_40_1==10){t_40_1=0;menu_xianshi=false;}
			}
			if(menu_zha==true){
				t_40_2++;
				if(t_40_2==10){t_40_2=0;menu_zha=false;}
			}
			if(mc.level==0){
				Update_Teaching(mc);
			}
			break;
			
			
		case MC.过关界面://过关
			// Ten updates after continue is touched, the game state and counters reset and health
			// refills before the level-select screen is built.
			if(menu_jixu==true){
				t_53++;
				if(t_53==10){
					t_53=0;
					menu_jixu=false;
					mc.playSounds(MC.换火力);
					mc.Init();//重载游戏参数
					mc.num_kill.f=0;//统计清零
					mc.num_dj.f=0;//统计清零
					mc.hp_now=mc.hp_full;//回刷血
					// im_menu and im_jiemian are released and then read again by InitBitmap, which
					// also rebuilds menu_shi and menu_fou on the new bitmaps.
					Tools.bitmapRecycle(im_menu,0,im_menu.length);
					Tools.bitmapRecycle(im_jiemian,0,im_jiemian.length);
					InitBitmap();//重载菜单图片
					Reset_bitmapRecycle_GuoGuan();//释放过关图片
					//选关
					mc.menu_xg=new Menu_XuanGuan(mc);
					mc.canvasIndex=MC.选择关卡界面;
				}
			}
			break;
		case MC.失败界面:
			// 速度最快是 20
			if(shi_vx>20){shi_vx=20;}
			
			if(shibai_m==1){
				// shibai_v is post-incremented on both lines, so it rises by 2 per update and the
				// lower panel moves one pixel more than the upper. Trace from reset: shi_x 0+1=1,
				// bai_x 800-2=798; next update shi_x 1+3=4, bai_x 798-4=794.
				shi_x=shi_x+(shi_vx+shibai_v++);
				bai_x=bai_x-(shi_vx+shibai_v++);
				shibai_y=0;
				// Once both positions pass 400 they clamp to 400 together, the failure sound plays
				// once and phase 2 starts with t_55 at 0.
				if(shi_x>400&&bai_x<400){mc.playSounds(MC.失败);shi_x=400;bai_x=400;t_55=0;shibai_v=0;shibai_m=2;}
			}
			if(shibai_m==2){
				t_55++;//移动完，计时
				// After 61 updates in phase 2 the main-menu images are read and control passes to
				// the main menu; the screen change keeps Init_CD from running again.
				if(t_55>60){
					Init_CD();
					mc.canvasIndex=MC.主菜单界面;//进入主菜单界面
				}
			}
			break;
		default:
			
			break;
		}
	}
	
	//-------------------------------------------------------
	//                主菜单绘图
	//-------------------------------------------------------
	public void Render_CaiDan(Canvas g,MC mc) {
		Paint paint = new Paint();
		// 游戏背景
		if(im_cd[0]!=null){
			// Draws height/KF_SH+2 stacked copies starting at yy so the screen stays covered while
			// yy climbs from minus the height to 0. With an 800-pixel image and KF_SH of 800 that
			// is three copies.
			for(int i=0;i<im_cd[0].getHeight()/MC.KF_SH+2;i++){
				Tools.drawBitmap(g, im_cd[0], 0, yy+im_cd[0].getHeight()*i, paint);
			}
		}
		
		// logo
		Tools.drawBitmap(g, im_cd[17], 240-im_cd[17].getWidth()/2, 145, paint);
		// 新游戏
		menu_xinde.drawImage(g);
		// 退出
		menu_exit.drawImage(g);
		// 商城
		menu_sc.drawImage(g);
		// 设置
		menu_xx.drawImage(g);		
		// 排行
		menu_paihang.drawImage(g);
		// 打开声音
		if(mc.sound_onOff==false){Tools.drawBitmap(g, im_cd[9], x_20, y_20, paint);}
		// 关闭声音
		if(mc.sound_onOff==true){Tools.drawBitmap(g, im_cd[10], x_20, y_20, paint);}
		

		Tools.drawBitmap(g, im_cd[15], 147, 0, paint);
		
	}	
	
	//------------------------------------------------
	//   绘制游戏说明界面 返回按钮
	//------------------------------------------------	
	public void Render_Back(Canvas g,MC mc) {
		Paint paint = new Paint();
		// Drawn only on help and about, matching the 360–460 by 700–790 back area their touch
		// handlers test; the settings screen draws the same icon itself.
		if(mc.canvasIndex==MC.关于菜单界面||mc.canvasIndex==MC.帮助菜单界面){
			Tools.drawBitmap(g, im_menu[9], 360,700, paint);
		}
	}
	
	//------------------------------------------------
	//   绘制游戏菜单
	//------------------------------------------------	
	public void Render_Menu(Canvas g,MC mc) {
		Paint paint = new Paint();
		// 商店
		Tools.drawBitmap(g, im_menu[12], MC.KF_SW-60, 40, paint);
		// 强化
		Tools.drawBitmap(g, im_menu[13], MC.KF_SW-60, 125, paint);
		// 脱动1/中干2
		if(mc.cao_zuo==false){Tools.drawBitmap(g, im_menu[10], MC.KF_SW-96, 213,paint);}
		// 脱动1/中干2
		if(mc.cao_zuo==true){Tools.drawBitmap(g, im_menu[11], MC.KF_SW-63, 180, paint);}	
		
		// 大招数量
		Num.DrawNumImage(g,mc.ui_im[9],mc.ui.num_shu2.f,27,665,1,0,25,27);
		// 爆炸魔法数量
		Num.DrawNumImage(g,mc.ui_im[4],mc.ui.num_shu1.f,45,750,1,0,17,18);
		// 爆炸按钮
		if(menu_zha==false){
			Tools.drawBitmap(g, im_menu[18], 0,718, paint);
		}else{
			Tools.drawBitmap(g, im_menu[19], 0,718, paint);
		}
		// 大招
		if(menu_xianshi==false){
			Tools.drawBitmap(g, im_menu[14], 0,636, paint);
		}else{
			Tools.drawBitmap(g, im_menu[15], 0,636, paint);			
		}
	}
	
	//-----------------------------------------------------
	//   绘制教学图片
	//-----------------------------------------------------
	public void Render_Teaching(Canvas g,MC mc) {
		Paint paint = new Paint();
		// 教学动画
		Tools.drawBitmap(g, im_teaching[fi_teaching], 
				240-im_teaching[fi_teaching].getWidth()/2,
				400-im_teaching[fi_teaching].getHeight()/2, 
				paint);
		// 按钮提示
		if(m_teaching==1){
			Tools.drawBitmap(g, im_teaching[31], -12, 706, paint);
		}
		if(m_teaching==3){
			Tools.drawBitmap(g, im_teaching[32], -12, 624, paint);
		}
	}
	
	//----------------------------------------
	//   教学
	//----------------------------------------
	public void Update_Teaching(MC mc){
		//移动图片播放帧数控制
		fi_teaching++;
		//动画演示--------------------------------
		if(m_teaching==0){
			// Phase 0 runs once, on the first level-0 update, and moves straight to lesson one.
			t_teaching=1;
			fi_teaching=1;
			m_teaching=1;
		}
		// 教学一
		if(m_teaching==1&&fi_teaching>=10){
			fi_teaching=1;
		}
		//延迟时间--------------------------------
		if(m_teaching==2){
			t_teaching++;
			if(t_teaching>60){
				fi_teaching=11;
				t_teaching=1;//教学计时复位
				m_teaching=3;
			}
		}
		// 教学二
		if(m_teaching==3&&fi_teaching>=20){
			fi_teaching=11;
		}
		//延迟时间--------------------------------
		if(m_teaching==4){
			t_teaching++;
			if(t_teaching>60){
				fi_teaching=21;
				t_teaching=1;//教学计时复位
				m_teaching=5;
			}
		}
		// 教学三
		if(m_teaching==5&&fi_teaching>=30){
			fi_teaching=21;
		}
	}
	//---------------------------------------------------
	//   绘制过关图片
	//---------------------------------------------------
	public void Render_GuoGuan(Canvas g,MC mc) {
		Paint paint = new Paint();
		 //胜利界面背景
		Tools.drawBitmap(g, im_gg[0], 240-im_gg[0].getWidth()/2, 150, paint);
		//win
		Tools.drawBitmap(g, im_gg[1],x_53, y_53, paint);

		// One to three stars by mc.hp_star, spaced 93 pixels apart; any other value draws none.
		if(mc.hp_star==1){
			Tools.drawBitmap(g, im_gg[2],x_53+16+0,y_53+250, paint);
		}else if(mc.hp_star==2){
			Tools.drawBitmap(g, im_gg[2],x_53+16+0,y_53+250, paint);
			Tools.drawBitmap(g, im_gg[2],x_53+16+93,y_53+250, paint);
		}else if(mc.hp_star==3){
			Tools.drawBitmap(g, im_gg[2],x_53+16+0,y_53+250, paint);
			Tools.drawBitmap(g, im_gg[2],x_53+16+93,y_53+250, paint);
			Tools.drawBitmap(g, im_gg[2],x_53+13+186,y_53+250, paint);
		}
		
		Num.DrawNumImage(g,im_gg[3],mc.num_kill.f,203,y_53+105+0,mc.num_kill_w,0,17,25);
		Num.DrawNumImage(g,im_gg[3],mc.num_gold.f,203,y_53+105+53,mc.num_gold_w,0,17,25);
		Num.DrawNumImage(g,im_gg[3],mc.num_dj.f,203,y_53+105+106,mc.num_dj_w,0,17,25);
		//进入下一关  按钮
		if(menu_jixu==false){
			Tools.drawBitmap(g, im_gg[4],114,650, paint);
		}else{	
			Tools.drawBitmap(g, im_gg[5],114,650, paint);
		}
	}
	
	//----------------------------------------------------
	//       开始游戏重置参数，List移除所有对象
	//----------------------------------------------------
	public void Reset_KaiShi(int level){
		// Clears play state and the score, stores the level and starts background music before the
		// level's images are chosen.
		mc.Init();//重载游戏参数
		mc.pl.init();//重载人物参数
		t_30=0;
		mc.num_fen.f=0;//分数清零
		mc.Init_ZD();
		mc.zan=false;//重载暂停参数
		// mc.level must be set before the level switch and before Loading, since later code tests
		// it for the tutorial.
		mc.level=level;
		mc.Init_Zhu();
		//播放音乐
		if(mc.sound_onOff==true){mc.mp_bj.start();}
		//设置游戏背景
		switch(level){
		case 0:
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[4]);
			Tools.bitmapRecycle(mc.bj_im[5]);
			Tools.bitmapRecycle(mc.bj_im[6]);
			Tools.bitmapRecycle(mc.bj_im[7]);
			Tools.bitmapRecycle(mc.bj_im[8]);	
			break;
		
		case 1:
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[4]);
			Tools.bitmapRecycle(mc.bj_im[5]);
			Tools.bitmapRecycle(mc.bj_im[6]);
			Tools.bitmapRecycle(mc.bj_im[7]);
			Tools.bitmapRecycle(mc.bj_im[8]);
			mc.nm.InitBoss1();
			break;
		case 2:
			Tools.bitmapRecycle(mc.bj_im[1]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[4]);
			Tools.bitmapRecycle(mc.bj_im[5]);
			Tools.bitmapRecycle(mc.bj_im[6]);
			Tools.bitmapRecycle(mc.bj_im[7]);
			Tools.bitmapRecycle(mc.bj_im[8]);
			mc.nm.InitBoss2();
			break;
		case 3:
			Tools.bitmapRecycle(mc.bj_im[1]);
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[4]);
			Tools.bitmapRecycle(mc.bj_im[5]);
			Tools.bitmapRecycle(mc.bj_im[6]);
			Tools.bitmapRecycle(mc.bj_im[7]);
			Tools.bitmapRecycle(mc.bj_im[8]);
			mc.nm.InitBoss3();
			break;
		case 4:
			Tools.bitmapRecycle(mc.bj_im[1]);
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[5]);
			Tools.bitmapRecycle(mc.bj_im[6]);
			Tools.bitmapRecycle(mc.bj_im[7]);
			Tools.bitmapRecycle(mc.bj_im[8]);		
			mc.nm.InitBoss4();
			break;
		case 5:
			Tools.bitmapRecycle(mc.bj_im[1]);
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[4]);		
			Tools.bitmapRecycle(mc.bj_im[6]);
			Tools.bitmapRecycle(mc.bj_im[7]);
			Tools.bitmapRecycle(mc.bj_im[8]);			
			mc.nm.InitBoss5();
			break;
		case 6:
			Tools.bitmapRecycle(mc.bj_im[1]);
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[4]);
			Tools.bitmapRecycle(mc.bj_im[5]);		
			Tools.bitmapRecycle(mc.bj_im[7]);
			Tools.bitmapRecycle(mc.bj_im[8]);			
			mc.nm.InitBoss6();
			break;
		case 7:		
			Tools.bitmapRecycle(mc.bj_im[1]);
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[4]);
			Tools.bitmapRecycle(mc.bj_im[5]);
			Tools.bitmapRecycle(mc.bj_im[6]);		
			Tools.bitmapRecycle(mc.bj_im[8]);			
			mc.nm.InitBoss7();
			break;
		case 8:
			Tools.bitmapRecycle(mc.bj_im[1]);
			Tools.bitmapRecycle(mc.bj_im[2]);
			Tools.bitmapRecycle(mc.bj_im[3]);
			Tools.bitmapRecycle(mc.bj_im[4]);
			Tools.bitmapRecycle(mc.bj_im[5]);
			Tools.bitmapRecycle(mc.bj_im[6]);		
			Tools.bitmapRecycle(mc.bj_im[7]);			
			mc.nm.InitBoss8();
			break;
		}
		// Pauses the cover music, which the sound toggle on the main menu starts.
		if(mc.sound_onOff==true){mc.mp_fengmian.pause();}
		// 游戏界面
		if(mc.canvasIndex==MC.主界面){mc.menu.Reset_bitmapRecycle_TH();}
		// t_30 was zeroed above, so Loading runs its full 80 updates again.
		mc.canvasIndex=MC.Loading界面;
	}
	
	public void Reset_shibai_m(int _shibai_m){
		// Upper panel starts at shi_x 0 (drawn at y=-400), lower at bai_x 800 (drawn at y=790),
		// base speed 1 and no acceleration yet.
		shi_x=0;shi_vx=1;bai_x=800;shibai_y=20;shibai_v=0;shibai_m=_shibai_m;
	}
	
	//---------------------------------------------------------------------
	//          触屏监听
	//---------------------------------------------------------------------
	public void onTouch_Down(float px, float py,MC mc) {
		switch (mc.canvasIndex) {
		case MC.计费界面:
			// The left box (x 87–157) confirms the purchase for the current kind and the right box
			// (x 322–392) cancels it, both in the y range 430–510.
			if(px>87&&px<157){
				if(py>430&&py<510){
					if(kind==1){//购买
						mc.mid.checkFeeName_ZhaDan6();
					}
					if(kind==2){//购买
						mc.mid.checkFeeName_ZhiYuan6();
					}
					
					if(kind==3){//购买
						mc.mid.checkFeeName_FuHuo();
					}
					if(kind==4){//钻石强化
						mc.mid.checkFeeName_ShuiJing_QiangHua();
					}
				}	
			}
				
			if(px>322&&px<392){
				if(py>430&&py<510){
					if(kind==1){//购买失败
						mc.mid.Billing_Failure_ZhaDan6();
					}
					if(kind==2){//购买失败
						mc.mid.Billing_Failure_ZhaDan6();
					}
					if(kind==3){//购买失败
						mc.mid.Billing_Failure_FuHuo();
					}
					if(kind==4){//购买失败
						mc.mid.Billing_Failure_qianhua();
					}
				}
			}
			break;
		case MC.主菜单界面:
			//新游戏----------------------
			if(tt==3&&menu_xinde.getButton_Down((int)px,(int)py)){
				tt=0;
				mc.playSounds(MC.按键音);
				mc.Kind_pl=1;
				mc.level=1;
				// Main-menu images are released before the player-select screen is built.
				Reset_bitmapRecycle_CaiDan();
				mc.Init_ZD();
				mc.pl.init();//重载人物参数
				mc.zd_m.Reset_Null();
				mc.num_dj.f=0;//统计清零
				mc.num_kill.f=0;//统计清零
				mc.menu_xpl=new Menu_XuanPl(mc);
				mc.canvasIndex=MC.选择玩家界面;
			}
			//退出----------------------
			if(tt==3&&menu_exit.getButton_Down((int)px,(int)py)){
				tt=0;
				mc.playSounds(MC.按键音);
				mc.mid.builder_exit.show();
			}
			//商场----------------------
			if(tt==3&&menu_sc.getButton_Down((int)px,(int)py)){
				tt=0;
				mc.playSounds(MC.按键音);
				mc.kind_shangcheng=0;
				mc.menu_sc=new Menu_ShangCheng(mc);
				// 进入商店
				mc.canvasIndex=MC.商店界面;
			}
			//设置----------------------
			if(tt==3&&menu_xx.getButton_Down((int)px,(int)py)){
				tt=0;
				mc.playSounds(MC.按键音);
				Init_xzsm2();//读取设置界面图片
				mc.canvasIndex=MC.选择说明界面;//进入设置界面
			}
			//排行----------------------
			if(tt==3&&menu_paihang.getButton_Down((int)px,(int)py)){
				tt=0;
				mc.playSounds(MC.按键音);
				mc.menu_ph=new Menu_PaiHang(mc);
				mc.canvasIndex=MC.排行界面;//进入排行界面
			}
			// Turning sound off pauses the cover music silently; turning it on restarts the music
			// and plays the click.
			if(tt==3&&px>x_20&&px<x_20+100&&py>y_20&&py<y_20+90){
				tt=0;
				if(mc.sound_onOff==true){mc.mp_fengmian.pause();mc.sound_onOff=false;}
				else if(mc.sound_onOff==false){mc.mp_fengmian.start();mc.playSounds(MC.按键音);mc.sound_onOff=true;}
			}
			break;
			
		case MC.帮助菜单界面:
			// Leaves through the menu: help and settings images are released, and im_cd is
			// released and read again before the main menu shows.
			if(px>360&&px<460&&py>700&&py<790){//返回
				if(mc.sound_onOff==true){mc.playSounds(MC.按键音);}
				Reset_bitmapRecycle_BZ();
				Reset_bitmap_xzsm2();
				Reset_bitmapRecycle_CaiDan();
				Init_CD();//读取主菜单图片
				mc.canvasIndex=MC.主菜单界面;
			}
			break;
		case MC.关于菜单界面:
			if(px>360&&px<460&&py>700&&py<790){//返回
				if(mc.sound_onOff==true){mc.playSounds(MC.按键音);}
				Reset_bitmapRecycle_GuanYu();
				Reset_bitmap_xzsm2();
				Reset_bitmapRecycle_CaiDan();
				Init_CD();//读取主菜单图片
				mc.canvasIndex=MC.主菜单界面;
			}
			break;
			
		case MC.选择说明界面:
			// The else-if chain lets one touch pick at most one of help, about or back.
			if(menu_bz.getButton_Down((int)px,(int)py)){//帮助
				if(mc.sound_onOff==true){mc.playSounds(MC.按键音);}
				Init_BZ();//读取帮助界面图片
				mc.canvasIndex=MC.帮助菜单界面;//进入帮助界面
			}else if(menu_gy.getButton_Down((int)px,(int)py)){//关于游戏
				if(mc.sound_onOff==true){mc.playSounds(MC.按键音);}
				Init_GY();//读取关于游戏图片
				mc.canvasIndex=MC.关于菜单界面;//进入关于游戏界面
			}else if(px>360&&px<460&&py>700&&py<790){//返回
				if(mc.sound_onOff==true){mc.playSounds(MC.按键音);}
				// Back from settings releases only the settings images; im_cd was not released on
				// entry, so the main menu can draw at once.
				Reset_bitmap_xzsm2();
				mc.canvasIndex=MC.主菜单界面;
			}
			break;
		case MC.主界面:
			// Pause, shop, upgrade and control switch all require mc.level!=0, so they are dead
			// during the tutorial.
			if(px>0&&px<60&&py>40&&py<97){//暂停
				if(mc.level!=0){
					mc.playSounds(MC.按键音);
					if(mc.sound_onOff==true){mc.mp_bj.pause();}
					mc.zan=true;
					mc.canvasIndex=MC.暂停界面;
				}
			}
			else if(px>420&&px<482&&py>40&&py<97){//商城
				if(mc.level!=0){
					if(mc.sound_onOff==true){mc.playSounds(MC.换火力);}
					mc.zan=true;
					if(mc.sound_onOff==true){mc.mp_bj.pause();}
					mc.kind_shangcheng=1;
					mc.menu_sc=new Menu_ShangCheng(mc);
					// 进入商店
					mc.canvasIndex=MC.商店界面;
				}
			}
			else if(px>420&&px<482&&py>125&&py<182){//强化
				if(mc.level!=0){
					mc.playSounds(MC.换火力);
					if(mc.sound_onOff==true){mc.mp_bj.pause();}
					mc.zan=true;
					mc.menu_qh=new Menu_QiangHua(mc);
					mc.canvasIndex=MC.强化界面;
				}
				
			}
			else if(px>384&&px<480&&py>180&&py<276){//操作变化
				if(mc.level!=0){
					if(mc.sound_onOff==true){mc.playSounds(MC.换火力);}
					if(mc.cao_zuo==true){mc.cao_zuo=false;}else{mc.cao_zuo=true;}
				}
			}
			else if(px>0&&px<82&&py>718&&py<800){//爆炸魔法
				// Tutorial bomb: accepted only in lesson one with a charge left. The phase moves
				// to 2 and the flag is set even when pl_m is neither 1 nor 3, and the return skips
				// the lesson-three check below.
				if(mc.level==0&&m_teaching==1&&menu_zha==false&&mc.ui.num_shu1.f>0){
					if(mc.pl.pl_m==1||mc.pl.pl_m==3){
						if(mc.sound_onOff==true){
							mc.playSounds(MC.换火力);
						}
						mc.ui.num_shu1.f--;
						mc.zd_m.PLZDcreate(24,(int)mc.pl.x,(int)mc.pl.y,0,-5,0);
						mc.tx_m.createTX(7,(int)mc.pl.x,(int)mc.pl.y-6);
					}
					mc.pl.back_1_m_t=0;
					t_40_2=0;
					m_teaching=2;
					menu_zha=true;
					return;
				}
				
				// In normal play the bomb spends one charge only when pl_m is 1 or 3, yet the
				// button highlight starts either way.
				if(mc.level!=0&&menu_zha==false&&mc.ui.num_shu1.f>0){
					if(mc.pl.pl_m==1||mc.pl.pl_m==3){
						if(mc.sound_onOff==true){
							mc.playSounds(MC.换火力);
						}
						mc.ui.num_shu1.f--;
						mc.tx_m.createTX(22,(int)mc.pl.x,MC.KF_SH);
					}
					mc.pl.back_1_m_t=0;
					t_40_2=0;
					menu_zha=true;
				}
			}
			else if(px>0&&px<82&&py>636&&py<718){//大招
				// The two branches exclude each other by level. Both set mc.lzt to 120 and spend
				// one charge; in the tutorial this also starts the pause before lesson three.
				if(mc.level==0&&m_teaching==3&&mc.ui.num_shu2.f>0&&menu_xianshi==false){
					mc.lzt=120;
					mc.ui.num_shu2.f--;
					t_40_1=0;
					t_teaching=1;
					m_teaching=4;
					menu_xianshi=true;
				}
				if(mc.level!=0&&mc.ui.num_shu2.f>0&&menu_xianshi==false){
					mc.lzt=120;
					mc.ui.num_shu2.f--;
					t_40_1=0;
					menu_xianshi=true;
				}
			}
			// Any touch during lesson three, wherever it lands, triggers the billing check.
			if(mc.level==0&&m_teaching==5){
				mc.mid.checkFee_GuanKa();
			}
			break;
			
		case MC.暂停界面:
			// Yes returns to the main menu after reading its images; no resumes play and zeroes
			// mc.t_40.
			if(menu_shi.getButton_Down((int)px,(int)py)){//是
				if(mc.sound_onOff==true){mc.playSounds(MC.按键音);}
				Init_CD();
				mc.zan=false;
				mc.canvasIndex=MC.主菜单界面;
			}
			if(menu_fou.getButton_Down((int)px,(int)py)){//否
				if(mc.sound_onOff==true){mc.playSounds(MC.按键音);}
				mc.t_40=0;
				mc.zan=false;
				mc.canvasIndex=MC.主界面;
			}
			break;
			
			
		case MC.过关界面:
			// This area goes straight to the main menu; the continue area only sets menu_jixu and
			// leaves the work to upDate.
			if(px>90&&px<230&&py>280&&py<310){//返回主菜单
				Init_CD();
				mc.canvasIndex=MC.主菜单界面;
			}
			if(px>114&&px<366&&py>650&&py<706){//继续
				menu_jixu=true;
			}
			break;	
		default:
			
			break;
		}
		
	}

	//-----------------------------------------------------------------
	//   触屏抬起事件 
	//-----------------------------------------------------------------
	public void onTouch_Up(float px, float py,MC mc) {
		// Only screens with ImageButtons release their pressed state here; other screens need
		// nothing on lift.
		switch (mc.canvasIndex) {
		case MC.主菜单界面:
			menu_xinde.getButton_Up();
			menu_exit.getButton_Up();
			menu_sc.getButton_Up();
			menu_xx.getButton_Up();
			menu_paihang.getButton_Up();
			break;

		case MC.选择说明界面:
			menu_bz.getButton_Up();
			menu_gy.getButton_Up();
			break;
		case MC.暂停界面:
			menu_shi.getButton_Up();
			menu_fou.getButton_Up();
			break;
		default:
			
			break;
		}
	}	
	
	//-------------------------------------------
	//            释放主菜单界面图片
	//-------------------------------------------
	public void Reset_bitmapRecycle_CaiDan(){
		// Called before Init_CD rebuilds im_cd and before a new game leaves the menu.
		Tools.bitmapRecycle(im_cd,0,(im_cd.length-1));
	}
	//-----------------------------------------------
	//            释放帮助界面图片
	//-----------------------------------------------
	public void Reset_bitmapRecycle_BZ(){
		Tools.bitmapRecycle(im_bz1);
		Tools.bitmapRecycle(im_bz2);
	}	
	//----------------------------------------------------
	//            释放关于游戏界面图片
	//----------------------------------------------------
	public void Reset_bitmapRecycle_GuanYu(){
		Tools.bitmapRecycle(im_gy1);
	}	
	//--------------------------------------------------------
	//           释放退出界面图片
	//--------------------------------------------------------
	public void Reset_bitmapRecycle_TC(){
		Tools.bitmapRecycle(im_tuchu);
	}
	//--------------------------------------------------------
	//           释放设置界面图片
	//--------------------------------------------------------
	public void Reset_bitmap_xzsm2(){
		Tools.bitmapRecycle(im_xzsm,0,(im_xzsm.length-1));
	}
	//---------------------------------------------------------
	//           释放过关界面图片
	//---------------------------------------------------------
	public void Reset_bitmapRecycle_GuoGuan(){
		// im_gg[0] is left loaded here; the failure screen draws im_gg[0] as its backdrop too.
		Tools.bitmapRecycle(im_gg[1]);
		Tools.bitmapRecycle(im_gg[2]);
		Tools.bitmapRecycle(im_gg[3]);
		Tools.bitmapRecycle(im_gg[4]);
		Tools.bitmapRecycle(im_gg[5]);
	}
	//----------------------------------------------
	//            释放教学图片
	//----------------------------------------------
	public void Reset_bitmapRecycle_TH(){
		// Called from Reset_KaiShi when a level starts from the play screen, after the tutorial
		// has used these frames.
		Tools.bitmapRecycle(im_teaching[1]);
		Tools.bitmapRecycle(im_teaching[2]);
		Tools.bitmapRecycle(im_teaching[3]);
		Tools.bitmapRecycle(im_teaching[4]);
		Tools.bitmapRecycle(im_teaching[5]);
		Tools.bitmapRecycle(im_teaching[6]);
		Tools.bitmapRecycle(im_teaching[7]);
		Tools.bitmapRecycle(im_teaching[8]);
		Tools.bitmapRecycle(im_teaching[9]);
		Tools.bitmapRecycle(im_teaching[10]);
		
		Tools.bitmapRecycle(im_teaching[11]);
		Tools.bitmapRecycle(im_teaching[12]);
		Tools.bitmapRecycle(im_teaching[13]);
		Tools.bitmapRecycle(im_teaching[14]);
		Tools.bitmapRecycle(im_teaching[15]);
		Tools.bitmapRecycle(im_teaching[16]);
		Tools.bitmapRecycle(im_teaching[17]);
		Tools.bitmapRecycle(im_teaching[18]);
		Tools.bitmapRecycle(im_teaching[19]);
		Tools.bitmapRecycle(im_teaching[10]);
		
		Tools.bitmapRecycle(im_teaching[21]);
		Tools.bitmapRecycle(im_teaching[22]);
		Tools.bitmapRecycle(im_teaching[23]);
		Tools.bitmapRecycle(im_teaching[24]);
		Tools.bitmapRecycle(im_teaching[25]);
		Tools.bitmapRecycle(im_teaching[26]);
		Tools.bitmapRecycle(im_teaching[27]);
		Tools.bitmapRecycle(im_teaching[28]);
		Tools.bitmapRecycle(im_teaching[29]);
		Tools.bitmapRecycle(im_teaching[30]);
		
		Tools.bitmapRecycle(im_teaching[31]);
		Tools.bitmapRecycle(im_teaching[32]);
	}
}
