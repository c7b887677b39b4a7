package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.AeonApi
import com.dalletor.app.models.FileDto
import com.dalletor.app.models.ProfileUploadImageDto
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AeonRepo(private val api: AeonApi) {

    fun updateProfilePhoto(file: File): LiveData<Boolean> = liveData {

        // Any exception from either request is emitted as false rather than thrown.
        val result = try {
            // Sent as image/jpeg under field "file", whatever the file's actual type.
            val part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
            val fileDto = api.uploadFile(part)
            // Needs the id returned by the upload, so it runs only after that call succeeds.
            val result = api.uploadProfilePhoto(ProfileUploadImageDto(fileDto.id))
            result.isSuccessful
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        emit(result)
    }

    fun uploadFile(file: File): LiveData<FileDto?> = liveData {

        val result = try {
            val part = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/jpeg".toMediaType())
            )
            val fileDto = api.uploadFile(part)
            fileDto
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed upload emits null instead of throwing.
            null
        }

        emit(result)
    }
}
