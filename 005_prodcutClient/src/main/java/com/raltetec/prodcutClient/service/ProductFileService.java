/*
 * Declares a lookup of a product file record by its file name.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TProductFile;

public interface ProductFileService {
    /**
     * 根据文件名获取product
     *
     * @param filename
     */
    TProductFile getProductFilebyName(String filename);
}
