/*
 * Converts between the SearchJob entity and its database model in both directions, for single
 * items and for lists.
 */
package ch.welnezo.core.consumer.internal.searchjob.data.local

import ch.welnezo.core.consumer.internal.searchjob.data.local.model.SearchJobLocalDataModel
import ch.welnezo.core.consumer.searchjob.entities.SearchJob

/**
 * The local model is itself a SearchJob, so no copy is made.
 */
internal fun SearchJobLocalDataModel.toSearchJob(): SearchJob = this

/**
 * Returns the same instance when it already is a local model. Otherwise it copies every field into
 * a new one.
 */
internal fun SearchJob.toLocalDataModel(): SearchJobLocalDataModel =
    if (this is SearchJobLocalDataModel) {
        this
    } else {
        SearchJobLocalDataModel(
            searchJobId,
            dateCreated,
            dateModified,
            dateValid,
            isContact,
            isEmail,
            queryString,
            title,
            remoteUrl,
            searchUrl,
            userId,
            isPush,
            numberOfVehicles
        )
    }

internal fun List<SearchJobLocalDataModel>.toSearchJobs(): List<SearchJob> = this.map { it.toSearchJob() }

internal fun List<SearchJob>.toLocalDataModels(): List<SearchJobLocalDataModel> = this.map { it.toLocalDataModel() }
