package com.dorrono.common.entity

/**
 * The AWS S3 upload parameters the server hands out; the upload itself reads none of them yet.
 */
class AwsS3Entity
