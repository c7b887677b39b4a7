package com.dalletor.app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Pages by index from 0: block(page) gives that page's items, and an empty page ends the list.
 */
class ListPagingSource<T : Any>(private val block: suspend (page: Int) -> List<T>) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val page = params.key ?: 0
        return try {
            val items = block(page)
            // Page 0 has no previous key; e.g. page 3 links to 2 and 4, unless it came back empty.
            LoadResult.Page(items, if (page == 0) null else page - 1, if (items.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * No refresh key, so a refresh loads from page 0 again.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}
