package com.daldevel.clean;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class ShortVideoCleaner extends BaseCleaner {

    private HashMap<String, ArrayList<FileInfo>> mScanResult = new HashMap<>();

    public ShortVideoCleaner(Context context) {
        super(context);
    }

    @Override
    public void scan(ScanCallBack callBack) {
        mScanCallBack = callBack;
        HashMap<String, String> path2AppName = getVideoPaths();
        Iterator<String> iterator = path2AppName.keySet().iterator();
        while (iterator.hasNext()) {
            if (!enable) return;
            String path = iterator.next();
            String appName = path2AppName.get(path);
            // Folders of one app share its list, so a later folder adds to the earlier ones' files.
            ArrayList<FileInfo> caches = mScanResult.containsKey(appName) ? mScanResult.get(appName) : new ArrayList<FileInfo>();
            File videoPath = new File(Environment.getExternalStorageDirectory() + path);
            if (videoPath.exists() && videoPath.length() > 0) {
                scanVideo(videoPath, appName, caches);
            }
            if (caches.size() > 0) {
                mScanResult.put(appName, caches);
            }
        }
        sendMsg(SCAN_FINISH, mScanResult);
    }

    private void scanVideo(File file, String appName, List<FileInfo> lists) {
        File[] childs = file.listFiles();
        if (childs == null) return;
        for (File child : childs) {
            if (child != null && child.exists()) {
                if (child.isDirectory()) {
                    scanVideo(child, appName, lists);
                } else {
                    try {
                        FileInfo info = new FileInfo();
                        info.setUpdateTime(child.lastModified());
                        info.setSize(child.length());
                        info.setName(child.getName());
                        info.setPath(child.getPath());
                        info.setSource(appName);
                        info.setFileType(TYPE_VIDEO);
                        lists.add(info);
                        sendMsg(SCANNING, info);
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            }
        }
    }

    private HashMap<String, String> getVideoPaths() {
        HashMap<String, String> path2AppName = new HashMap<>();
        path2AppName.put("/Android/data/com.gotokeep.keep/files/Movies", "keep");
        path2AppName.put("/baidu/video/ads_cache", "百度视频");
        path2AppName.put("/Android/data/com.tencent.qqmusic/files/ad/video", "QQ音乐");
        path2AppName.put("/Ingkee/shortVideo", "映客直播");
        path2AppName.put("/Android/data/com.perfect.video/files/FriendCache", "看点小视频");
        path2AppName.put("/Android/data/com.sohu.sohuvideo/PlayerMp4Cache", "搜狐");
        path2AppName.put("/sixrooms/videoCache", "石榴直播");
        path2AppName.put("/Xiaomi/WALI_LIVE/mediaCache", "小米直播");
        path2AppName.put("/huajiaoliving/videocache", "花椒直播");
        path2AppName.put("/Android/data/com.sohu.newsclient/files/sohuCache/tea_cache", "搜狐新闻");
        path2AppName.put("/cn.xiaochuankeji.zuiyouLite/pic/audiocache/video-cache", "皮皮搞笑");
        path2AppName.put("/Android/data/com.yixia.videoeditor/cache/tempMediaCache", "秒拍");
        path2AppName.put("/Android/data/com.tencent.qgame/files/vod_cache", "企鹅电竞");
        path2AppName.put("/Android/data/com.xiangkan.android/cache/xiangkan/video", "想看");
        path2AppName.put("/Android/data/com.ss.android.ugc.live/cache/video", "火山");
        path2AppName.put("/Android/data/com.ss.android.ugc.livelite/cache/video", "火山极速版");
        path2AppName.put("/Android/data/com.tencent.qqmusic/cache/video_cache/local", "QQ音乐");
        path2AppName.put("/Android/data/com.sohu.sohuvideo/p2p/forp2p/tea_p2p_cache", "搜狐");
        path2AppName.put("/baidu/video/media_cache", "百度视频");
        path2AppName.put("/Android/data/com.mobile.videonews.li.video/files/Download/LiVideo/offline_video_auto", "梨视频");
        path2AppName.put("/kugou/mv/cache", "酷狗音乐");
        path2AppName.put("/baidu/flyflow/.video_cache/com.baidu.searchbox.lite", "百度极速版");
        path2AppName.put("/Android/data/com.taobao.idlefish/cache/video-cache", "闲鱼");
        path2AppName.put("/tencent/now/nowvideo_cache", "腾讯NOW直播");
        path2AppName.put("/Android/data/com.com.baomihuawang.androidclient/cache/video-cache", "爆米花视频");
        path2AppName.put("/Android/data/qsbk.app/cache/qbvideo", "糗事百科");
        path2AppName.put("/Android/data/com.taobao.taobao/cache/video-cache", "淘宝");
        path2AppName.put("/Android/data/com.tencent.qqlive/files/videos_4qDSw", "腾讯视频");
        path2AppName.put("/sohu/SohuVideo/p2p/forp2p/tea_p2p_cache", "搜狐");
        path2AppName.put("/Android/data/com.tmall.wireless/cache/video-cache", "手机天猫");
        path2AppName.put("/Android/data/com.sohu.tv/files/OADCACHE", "搜狐视频HD");
        path2AppName.put("/Android/data/com.ss.android.ugc.aweme/cache/cache", "抖音");
        path2AppName.put("/cn.xiaochuankeji.tieba/pic/audiocache/video-cache", "最右");
        path2AppName.put("/Android/data/com.meitu.meipaimv/cache/media_save", "美拍视频");
        path2AppName.put("/Android/data/com.baidu.haokan/cache/video", "好看视频");
        path2AppName.put("/Android/data/com.quvideo.xiaoying/cache/video-cache", "小影视频");
        path2AppName.put("/kugou/mv/down_c", "酷狗音乐");
        path2AppName.put("/Android/data/com.kuaishou.nebula/cache/.video_cache", "快手极速版");
        path2AppName.put("/Android/data/com.fun.tv.vsmart/files/vsmart/media", "闲看视频");
        path2AppName.put("/Android/data/com.uxin.live/cache/video-cache", "KilaKila");
        path2AppName.put("/pptv/.vast_ad", "PP视频");
        path2AppName.put("/Android/data/com.yiche.autoeasy/cache/video-cache", "易车");
        path2AppName.put("/VideoCache/com.le123.ysdq/main", "影视大全");
        path2AppName.put("/UCDownloads/video/.apolloCache", "UC浏览器");
        path2AppName.put("/Android/data/com.sohu.tv/files/LOCALCACHE", "搜狐视频HD");
        path2AppName.put("/Android/data/com.smile.gifmaker/cache/.video_cache", "快手");
        path2AppName.put("/Android/data/com.ss.android.ugc.aweme/cache/video/cache", "抖音");
        path2AppName.put("/Android/data/com.bokecc.dance/cache", "糖豆");
        path2AppName.put("/Android/data/tv.yixia.bobo/cache/video-cache-sdk", "波波视频");
        path2AppName.put("/Android/data/com.sup.android.superb/cache/ttpreloader", "皮皮虾");
        path2AppName.put("/Android/data/com.tencent.news/cache/tencent_sdk_download", "腾讯新闻");
        path2AppName.put("/coohua/image_cache", "淘新闻");
        path2AppName.put("/lightsky/LocalServerCache", "快视频");
        path2AppName.put("/Android/data/com.netease.newsreader.activity/cache/video_cache", "网易新闻");
        path2AppName.put("/IPaiVideo/视频", "腾讯时光");
        path2AppName.put("/Android/data/com.smile.gifmaker/cache/.awesome_cache", "快手");
        path2AppName.put("/Android/data/com.xike.yipai/cache/video-cache", "趣多拍");
        path2AppName.put("/yy_video/yy_transvod_video", "YY视频");
        path2AppName.put("/Android/data/com.tencent.xiafan/cache/tencent_sdk_download", "下饭");
        path2AppName.put("/Android/data/com.coohua.xinwenzhuan/cache/video-cache", "淘新闻");
        path2AppName.put("/Android/data/com.sohu.infonews/cache/videocache", "搜狐资讯");
        path2AppName.put("/Android/data/com.tencent.mtt/cache/tencent_sdk_download", "QQ浏览器");
        path2AppName.put("/Android/data/com.sohu.youju/files/cache/sofa_video", "沙发视频");
        path2AppName.put("/yipai/videocache", "趣多拍");
        path2AppName.put("/Android/data/com.tencent.reading/cache/tencent_sdk_download", "天天快报");
        path2AppName.put("/youku/playercache/adcache/uplay", "优酷");
        path2AppName.put("/Android/data/com.sohu.sohuvideo/files/LOCALCACHE", "搜狐");
        path2AppName.put("/yuntutv/ad", "云图高清手机电视");
        path2AppName.put("/Android/data/com.baidu.minivideo/cache/video", "全民小视频");
        path2AppName.put("/TianTianKan/video", "友友视频");
        path2AppName.put("/Android/data/com.tencent.karaoke/files/opus/tmp_cache", "全民K歌");
        path2AppName.put("/Android/data/com.sohu.sohuvideo/files/OADCACHE", "搜狐");
        path2AppName.put("/SoGame/.videoplayer", "快手小游戏");
        path2AppName.put("/Android/data/com.wuba.zhuanzhuan/cache/short_video_cache/txvodcache", "转转");
        path2AppName.put("/coohua/video_cache", "淘新闻");
        path2AppName.put("/qutui360/cache", "趣推");
        path2AppName.put("/Android/data/com.tencent.weishi/cache/video_cache/local", "微视");
        path2AppName.put("/Android/data/com.kugou.fanxing/cache/sv/cache", "酷狗直播");
        return path2AppName;
    }
}
