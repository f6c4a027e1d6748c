/*
 * Generic interface pairing a Domain type with an Entity type; it declares no members.
 */
package com.lanlevio.language.translator.app.free.voice.translation.data.mapper

interface Mapper<Domain, Entity>
