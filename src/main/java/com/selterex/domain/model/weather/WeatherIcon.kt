/*
 * Lists the weather icons, each carrying a lowercase, hyphenated string key.
 */
package com.selterex.domain.model.weather

enum class WeatherIcon(val key: String) {
  Cloudy("cloudy"),
  Fog("fog"),
  Hail("hail"),
  Hazy("hazy"),
  Hurricane("hurricane"),
  LightningRainy("lightning-rainy"),
  Lightning("lightning"),
  NightPartlyCloudy("night-partly-cloudy"),
  /**
   * This key is night and lacks the word clear, so it does not follow the constant name like the
   * other keys.
   */
  NightClear("night"),
  PartlyCloudy("partly-cloudy"),
  PartlyLightning("partly-lightning"),
  PartlyRainy("partly-rainy"),
  PartlySnowyRainy("partly-snowy-rainy"),
  PartlySnowy("partly-snowy"),
  Rainy("rainy"),
  SnowyRainy("snowy-rainy"),
  Snowy("snowy"),
  Sunny("sunny"),
  Windy("windy"),
}
