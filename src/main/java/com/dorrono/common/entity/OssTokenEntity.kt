package com.dorrono.common.entity

/**
 * The OSS STS token answer; only the signature of HttpHelper.getOssToken names it.
 */
class OssTokenEntity
