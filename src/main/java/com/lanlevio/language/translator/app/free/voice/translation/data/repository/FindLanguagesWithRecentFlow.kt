/*
 * Maps one PagingData snapshot of languages into adapter items with PagingLanguageMapper, using
 * downloaded model ids read once per collection, then inserts section headers on the repository
 * dispatcher and emits the result once. Items with a nonzero language time fall under "Recently
 * Added" and the rest under "All Languages".
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.repository

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map

import com.lanlevio.language.translator.app.free.voice.translation.data.model.ItemLanguageAdapter
import com.lanlevio.language.translator.app.free.voice.translation.data.model.Language

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class FindLanguagesWithRecentFlow(
    private val repository: RepositoryImpl,
    private val pagingData: PagingData<Language>
) {
    fun toFlow(): Flow<PagingData<ItemLanguageAdapter>> = flow {
        val downloadedModels = repository.mlKitClient.getDownloadedModelIds()
        val mappedPagedData =
            pagingData.map(
                PagingLanguageMapper(
                    repository,
                    downloadedModels
                )
            )

        // Insert section headers into the paged list
        val pagingDataWithHeaders = withContext(repository.dispatcher) {
            // This expects every item with nonzero time to come before the rest. Example: [A
            // recent, B recent, C] gives Recently Added, A, B, All Languages, C.
            mappedPagedData.insertSeparators { before, after ->
                when {
                    // Nothing is inserted after the final item, so the list never ends on a
                    // header.
                    after == null -> null
                    after is ItemLanguageAdapter.Item && after.language.time != 0L -> {
                        when (before) {
                            // A recent item gets a header only at the start of the list or right
                            // after a separator, so a run of recent items shares one header.
                            null, is ItemLanguageAdapter.Separator -> {
                                ItemLanguageAdapter.Separator("Recently Added")
                            }

                            else -> null
                        }
                    }

                    else -> {
                        when {
                            // In this branch, after is not a recent item; a recent item before it
                            // marks where the rest of the list begins.
                            before is ItemLanguageAdapter.Item && before.language.time != 0L -> {
                                ItemLanguageAdapter.Separator("All Languages")
                            }

                            // First item overall without time - show header
                            before == null && after is ItemLanguageAdapter.Item -> {
                                ItemLanguageAdapter.Separator("All Languages")
                            }

                            else -> {
                                // Two non-recent neighbours get nothing; with no recent items at
                                // all, [C, D] becomes All Languages, C, D through the branch
                                // above.
                                null
                            }
                        }
                    }
                }


            }
        }
        emit(pagingDataWithHeaders)
    }
}
