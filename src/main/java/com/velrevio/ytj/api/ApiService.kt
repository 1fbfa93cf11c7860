package com.velrevio.ytj.api

import com.google.gson.JsonObject
import com.velrevio.ytj.api.model.BaseResponse
import com.velrevio.ytj.api.model.BookDetail
import com.velrevio.ytj.api.model.Card
import com.velrevio.ytj.api.model.ChapterContentData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API 接口定义
 */
@JvmSuppressWildcards
interface ApiService {

    // ==================== 用户模块 ====================

    /**
     * 登录
     */
    @POST("user/login")
    suspend fun login(@Body body: Map<String, Any>): retrofit2.Response<JsonObject>

    // ==================== 首页模块 ====================

    /**
     * 按频道获取卡片列表
     */
    @GET("book/getCardList")
    suspend fun getCardListByChannel(@Query("channel_id") channelId: Int): retrofit2.Response<BaseResponse<List<Card>>>

    // ==================== 书籍模块 ====================

    /**
     * 获取书籍详情
     */
    @POST("book/detail")
    suspend fun getBookDetail(@Body body: Map<String, Any>): retrofit2.Response<BaseResponse<BookDetail>>

    /**
     * 获取完整章节目录
     */
    @POST("book/fullChapter")
    suspend fun getFullChapters(@Body body: Map<String, Any>): retrofit2.Response<BaseResponse<ChapterListData>>

    /**
     * 获取章节内容
     */
    @GET("book/getHapContentStyleDetail")
    suspend fun getChapterContent(
        @Query("bookId") bookId: Int,
        @Query("chapterId") chapterId: String,
        @Query("sort_id") sortId: Int,
        @Query("group_id") groupId: String = ""
    ): retrofit2.Response<BaseResponse<ChapterContentData>>

    /**
     * 上报观看历史
     */
    @POST("book/watchHistory")
    suspend fun reportWatchHistory(@Body body: Map<String, Any>): retrofit2.Response<BaseResponse<Any>>

    // ==================== 书架模块 ====================

    /**
     * 获取用户书架/阅读记录
     */
    @POST("book/user")
    suspend fun getMyBookshelf(@Body body: Map<String, Any>): retrofit2.Response<BaseResponse<BookshelfData>>
}
