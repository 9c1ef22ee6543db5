/*
 * Starts the Spring Boot application and turns on Feign clients for interfaces in packages
 * matching com.company.api.**.api, which the controllers call as remote services.
 */
package com.company;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients(basePackages =  "com.company.api.**.api")
public class InclusiveApplication {
    public static void main(String[] args) {
        SpringApplication.run(InclusiveApplication.class, args);
    }
}
